package app.ui3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap

/** The bitmap, canvas and draw scope that cornerMaskBitmap draws into, shared between its calls. */
object CornerMaskCache {
    @JvmField var bitmap: ImageBitmap? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var drawScope: SharedDrawScope? = null
}
