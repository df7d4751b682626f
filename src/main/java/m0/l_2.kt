package m0

/** Obfuscated name of ColorFilter. */
typealias l_2 = androidx.compose.ui.graphics.ColorFilter
