package transform

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Invented name of DrawTransform; drawContext is the context it belongs to (not reachable from it: an empty one). */
typealias CanvasTransform = DrawTransform

val DrawTransform.drawContext: Any get() = app.ui.CanvasDrawContext()
