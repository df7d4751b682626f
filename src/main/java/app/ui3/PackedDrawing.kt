package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/**
 * drawRect (colour, size) and drawCircle (colour, radius, centre) with packed values, into a
 * DrawScope or a SharedDrawScope; the last argument is the compiled call's defaults mask.
 */
object PackedDrawing {
    private fun unpackSize(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    private fun drawIn(scope: Any, block: DrawScope.() -> Unit) {
        if (scope is DrawScope) return scope.block()
        val params = (scope as SharedDrawScope).params
        CanvasDrawScope().draw(params.density as? Density ?: Density(1f), params.layoutDirection, params.canvas!!, unpackSize(params.size), block)
    }

    @JvmStatic
    fun drawRect(scope: Any, color: Long, size: Long, unused: Float, mask: Int) =
        drawIn(scope) { drawRect(Color(color.toULong()), size = unpackSize(size)) }

    @JvmStatic
    fun drawCircle(scope: Any, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
        drawIn(scope) { drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt()))) }

    /** drawRect(color, size = size, alpha = alpha) with the size unpacked (RippleNode's highlight). */
    @JvmStatic
    fun drawRect(scope: Any, color: Long, size: Size, alpha: Float, mask: Int) =
        drawIn(scope) { drawRect(Color(color.toULong()), size = size, alpha = alpha) }
}
