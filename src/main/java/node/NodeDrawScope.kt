package node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Invented short forms on the draw scope: toPx converts dp; the draw context's size()/setSize()/canvas()
 * and the scope's packed size().
 */
fun ContentDrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

fun DrawContext.size(): Size = size

fun DrawContext.setSize(value: Size) {
    size = value
}

fun DrawContext.canvas(): Canvas = canvas

fun DrawScope.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
