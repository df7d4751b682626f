package graphics

/** Invented name of Shape. */
typealias OutlineShape = androidx.compose.ui.graphics.Shape
