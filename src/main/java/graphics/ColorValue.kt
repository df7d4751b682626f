package graphics

/** Invented name of Color. */
typealias ColorValue = androidx.compose.ui.graphics.Color
