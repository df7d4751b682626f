package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/** Obfuscated DrawScope facade: c0 is drawRect (colour, size), D is drawCircle (colour, radius, centre). */
object d_2 {
    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    private fun draw(scope: Any, block: DrawScope.() -> Unit) {
        if (scope is DrawScope) return scope.block()
        val params = (scope as b_2).d
        val density = params.a as? Density ?: Density(1f)
        CanvasDrawScope().draw(density, params.b, params.c!!, size(params.d), block)
    }

    fun c0(scope: Any, color: Color, size: Long, unused: Float, mask: Int) = c0(scope, color.value.toLong(), size, unused, mask)

    @JvmStatic
    fun c0(scope: Any, color: Long, size: Long, unused: Float, mask: Int) =
        draw(scope) { drawRect(Color(color.toULong()), size = size(size)) }

    @JvmStatic
    fun D(scope: Any, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
        draw(scope) { drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt()))) }
}
