package app.ui3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.LayoutDirection

/**
 * A CanvasDrawScope's draw parameters (density, layout direction, canvas and packed size), shared
 * by the draws of cornerMaskBitmap; PackedDrawing draws into it through the public CanvasDrawScope.
 */
class SharedDrawScope {
    @JvmField
    val params = DrawParams()

    fun packedSize(): Long = params.size

    class DrawParams {
        @JvmField var density: Any? = null
        @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        @JvmField var canvas: Canvas? = null
        @JvmField var size: Long = 0L
    }
}
