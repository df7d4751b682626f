package graphics

/** Invented holder of RectangleShape. */
object ShapeValues {
    @JvmStatic val rectangle: OutlineShape = androidx.compose.ui.graphics.RectangleShape
}
