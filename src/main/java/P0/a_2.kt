package P0

/** Obfuscated name of ToggleableState. */
typealias a_2 = androidx.compose.ui.state.ToggleableState
