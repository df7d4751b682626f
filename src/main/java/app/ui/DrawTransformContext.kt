package app.ui

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** The draw context a DrawTransform belongs to (not reachable from it: an empty one). */
val DrawTransform.drawContext: Any get() = CanvasDrawContext()
