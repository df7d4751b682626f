package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** CanvasDrawScope's own helpers, private to it there: the stroke paint set-up and the size less an offset. */
object CanvasDrawHelpers {
    /** A stroke paint of [color] and [stroke]'s width. */
    @JvmStatic
    fun configureStrokePaint(scope: DrawScope, color: ULong, stroke: Stroke, alpha: Float, blendMode: Int): Paint = Paint().apply {
        this.color = Color(color)
        this.alpha = alpha
        style = PaintingStyle.Stroke
        strokeWidth = stroke.width
    }

    /** The packed size less the packed offset. */
    @JvmStatic
    fun offsetSize(size: Long, offset: Long): Long {
        val w = Float.fromBits((size shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
        val h = Float.fromBits((size and 0xffffffffL).toInt()) - Float.fromBits((offset and 0xffffffffL).toInt())
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    }
}
