package m0

/** Obfuscated name of SolidColor. */
typealias J_2 = androidx.compose.ui.graphics.SolidColor
