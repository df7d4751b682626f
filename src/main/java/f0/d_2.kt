package f0

/** Obfuscated name of Alignment. */
typealias d_2 = androidx.compose.ui.Alignment
