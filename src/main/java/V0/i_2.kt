package V0

/** Obfuscated name of FinishComposingTextCommand. */
typealias i_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
