package V0

/** Obfuscated name of SetSelectionCommand. */
typealias t_2 = androidx.compose.ui.text.input.SetSelectionCommand
