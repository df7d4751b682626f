package u0

/** Obfuscated name of HapticFeedback. */
typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
