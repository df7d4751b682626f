package app.ui

/** A draw context seen through a transform; its canvas() takes the extra pivot transform (none here). */
class CanvasDrawContext {
    fun canvas(): PivotCanvas = PivotCanvas()

    class PivotCanvas {
        fun translate(dx: Float, dy: Float) {}

        fun applyTransform() {}
    }
}
