package V0

/** Obfuscated name of DeleteSurroundingTextCommand. */
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
