package graphics

/** Invented name of SolidColor. */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
