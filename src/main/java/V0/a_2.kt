package V0

/** Obfuscated name of CommitTextCommand. */
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
