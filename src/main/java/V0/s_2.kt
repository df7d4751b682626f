package V0

/** Obfuscated name of SetComposingTextCommand. */
typealias s_2 = androidx.compose.ui.text.input.SetComposingTextCommand
