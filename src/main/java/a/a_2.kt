package a

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Obfuscated merged facade: k/l/m the shared handle image (bitmap, canvas, draw scope), u the
 * text direction at an offset.
 */
object a_2 {
    /** The cached config (file) icon of the bottom bar. */
    @JvmField
    var e: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField var k: ImageBitmap? = null
    @JvmField var l: Canvas? = null
    @JvmField var m: o0.b_2? = null

    @JvmStatic
    fun u(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)
}
