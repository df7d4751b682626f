package app.layout.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/*
 * The drawing calls the pull-to-refresh parts make, on packed values (colours as their raw
 * value, offsets and sizes with x/width in the high and y/height in the low 32 bits).
 */

private fun color(value: Long) = Color(value.toULong())
private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

fun Density.toPx(dp: Dp): Float = dp.toPx()
fun Density.toDp(px: Float): Dp = px.toDp()

/** The draw area's size, packed. */
fun DrawScope.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun DrawScope.drawCircle(color: Color, radius: Float, center: Long, style: DrawStyle = Fill) =
    drawCircle(color, radius, offset(center), style = style)

fun DrawScope.drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle = Fill) =
    drawCircle(color(color), radius, offset(center), style = style)

/** A half circle (sweep 180°) from [startAngle], in the box at [topLeft] of [size]. */
fun DrawScope.drawHalfArc(color: Long, startAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawArc(color(color), startAngle, 180f, false, offset(topLeft), size(size), style = style)

/** A round-capped line. */
fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(color(color), offset(start), offset(end), strokeWidth, StrokeCap.Round)

/** ColorValue.withAlpha(alpha, color) on a raw colour value. */
fun Color.Companion.withAlpha(alpha: Float, color: Long): Color = color(color).copy(alpha = alpha)
