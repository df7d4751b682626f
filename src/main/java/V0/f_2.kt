package V0

/** Obfuscated name of DeleteSurroundingTextInCodePointsCommand. */
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
