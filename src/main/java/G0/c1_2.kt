package G0

/** Obfuscated name of ViewConfiguration. */
typealias c1_2 = androidx.compose.ui.platform.ViewConfiguration
