package V0

/** Obfuscated name of DeleteAllCommand. */
typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand
