package V0

/** Obfuscated name of EditCommand. */
typealias g_2 = androidx.compose.ui.text.input.EditCommand
