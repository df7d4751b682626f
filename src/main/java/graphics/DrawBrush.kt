package graphics

/** Invented name of Brush. */
typealias DrawBrush = androidx.compose.ui.graphics.Brush
