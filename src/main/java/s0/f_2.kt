package s0

/** Obfuscated name of ImageVector. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
