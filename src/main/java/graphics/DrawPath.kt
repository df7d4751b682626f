package graphics

/** Invented name of Path. */
typealias DrawPath = androidx.compose.ui.graphics.Path
