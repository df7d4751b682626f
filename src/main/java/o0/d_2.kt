package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/**
 * Obfuscated name of DrawScope: G() its draw context (d() the canvas), d() its packed size; the
 * static c0 is drawRect (colour, size) and D drawCircle (colour, radius, centre).
 */
typealias d_2 = DrawScope

fun DrawScope.G(): DrawContext = drawContext

fun DrawContext.d(): Canvas = canvas

fun DrawScope.d(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

private fun unpackSize(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun drawIn(scope: Any, block: DrawScope.() -> Unit) {
    if (scope is DrawScope) return scope.block()
    val params = (scope as b_2).d
    CanvasDrawScope().draw(params.a as? Density ?: Density(1f), params.b, params.c!!, unpackSize(params.d), block)
}

fun DrawScope.Companion.c0(scope: Any, color: Long, size: Long, unused: Float, mask: Int) =
    drawIn(scope) { drawRect(Color(color.toULong()), size = unpackSize(size)) }

fun DrawScope.Companion.D(scope: Any, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
    drawIn(scope) { drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt()))) }

fun DrawScope.Companion.c0(scope: Any, color: Color, size: Long, unused: Float, mask: Int) =
    drawIn(scope) { drawRect(color, size = unpackSize(size)) }

/** drawRect(color, size = size, alpha = alpha) with the size unpacked (RippleNode's highlight). */
fun DrawScope.Companion.c0(scope: Any, color: Long, size: Size, alpha: Float, mask: Int) =
    drawIn(scope) { drawRect(Color(color.toULong()), size = size, alpha = alpha) }
