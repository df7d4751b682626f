package f0

/** Obfuscated name of Modifier. */
typealias p_2 = androidx.compose.ui.Modifier
