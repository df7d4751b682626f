/*
 * Paints a pull-to-refresh indicator that follows controller.phase. It draws nothing when Idle, a
 * ring fading in while Pulling, a ring stretched downward into a capsule while Releasing, a ring
 * with an orbiting dot while Refreshing, and a shrinking, fading ring while Finishing. All sizes
 * come from indicatorWidth in pixels. Points are packed into Long values with x in the high word
 * and y in the low word. Controller values and the rotation state are read on each invocation, so
 * every redraw shows their current values.
 */
package app.layout.flow

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class IndicatorDrawer(
    private val indicatorWidth: Dp,
    private val controller: RefreshController,
    private val indicatorColor: Long,
    rotationState: State<Float>?
) : (DrawScope) -> Unit {

    private val rotationState: State<Float>? = rotationState

    override fun invoke(receiver: DrawScope) {
        // For an indicatorWidth of 44 px this gives stroke 4 and centre (22, about 24.4). The
        // radius is the larger of half the canvas's short side and about 12.6, so a 40 by 60
        // canvas gives 20.
        val strokeWidth = receiver.toPx(indicatorWidth) / 11
        val shortSide = receiver.size.minDimension
        val radius = max(shortSide / 2f, receiver.toPx(indicatorWidth) / 3.5f)
        val centerX = receiver.toPx(indicatorWidth) / 2f
        val centerY = receiver.toPx(indicatorWidth) / 1.8f
        // Offsets are packed as x in the high and y in the low 32 bits.
        val centerXBits = centerX.toRawBits().toLong()
        // The y bits are masked because toLong sign-extends, so a negative y would otherwise set
        // every high bit and overwrite x. The x bits need no mask because shl 32 drops the
        // extended bits.
        val center = (centerY.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32)
        val phase = controller.phase
        if (phase != RefreshState.Idle) {
            if (phase == RefreshState.Pulling) {
                // The ring stays invisible until pullProgress passes 0.2. From then on its alpha
                // is pullProgress minus 0.2.
                val alpha = controller.pullProgress.value - 0.2f
                receiver.drawCircle(
                    Color.withAlpha(if (!(alpha < 0.0f)) alpha else 0.0f, indicatorColor),
                    radius,
                    center,
                    style = Stroke(strokeWidth, cap = StrokeCap.Round)
                )
            } else if (phase == RefreshState.Releasing) {
                val offset = controller.offset.floatValue
                val threshold = controller.threshold
                // coerceIn throws when maxOffset is below threshold, so maxOffset must stay at or
                // above threshold. With threshold 100 and maxOffset 180, offsets 90, 150 and 220
                // give stretch 0, 50 and 80.
                val stretch = (offset - threshold).coerceIn(0.0f, controller.maxOffset - threshold)
                val yBits = (center and 0xffffffffL).toInt()
                val top = Float.fromBits(yBits)
                val bottom = Float.fromBits(yBits) + stretch
                val xBits = (center shr 32).toInt()
                // Both arcs use a diameter-sized square anchored at (cx - radius, y - radius). The
                // upper arc uses top as y and the lower one uses bottom, so they sit stretch
                // pixels apart.
                val topArcCorner = ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                    ((top - radius).toRawBits().toLong() and 0xffffffffL)
                val diameter = 2f * radius
                receiver.drawHalfArc(
                    indicatorColor,
                    180.0f,
                    topArcCorner,
                    (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL),
                    Stroke(strokeWidth, cap = StrokeCap.Round)
                )
                receiver.drawHalfArc(
                    indicatorColor,
                    0.0f,
                    ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                        ((bottom - radius).toRawBits().toLong() and 0xffffffffL),
                    (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL),
                    Stroke(strokeWidth, cap = StrokeCap.Round)
                )
                // Side lines at cx - radius and cx + radius run from top to bottom and join the
                // two arcs into one outline.
                receiver.drawLine(
                    indicatorColor,
                    ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                        (top.toRawBits().toLong() and 0xffffffffL),
                    ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                        (bottom.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth
                )
                receiver.drawLine(
                    indicatorColor,
                    ((Float.fromBits(xBits) + radius).toRawBits().toLong() shl 32) or
                        (top.toRawBits().toLong() and 0xffffffffL),
                    ((Float.fromBits(xBits) + radius).toRawBits().toLong() shl 32) or
                        (bottom.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth
                )
            } else if (phase == RefreshState.Refreshing) {
                // Without a rotation state the angle stays 0, so the dot sits right of the centre.
                val angle = if (rotationState != null) rotationState.value else 0.0f
                receiver.drawCircle(indicatorColor, radius, center, style = Stroke(strokeWidth, cap = StrokeCap.Round))
                // A dot orbiting inside the ring at the current angle.
                val radians = angle * PI / 180.0
                // With radius 20 and stroke 4 the dot's centre is 12 px from the ring's centre.
                // Angle 90 puts it below the centre because y grows downward.
                val distance = (radius - 2f * strokeWidth).toDouble()
                val dotX = (cos(radians) * distance).toFloat()
                val dotY = (sin(radians) * distance).toFloat()
                receiver.drawCircle(
                    indicatorColor,
                    strokeWidth,
                    OffsetMath.plus(
                        center,
                        (dotX.toRawBits().toLong() shl 32) or (dotY.toRawBits().toLong() and 0xffffffffL)
                    )
                )
            } else {
                if (phase != RefreshState.Finishing) {
                    throw NoWhenBranchMatchedException()
                }
                // With radius 20, stroke 4, centre y 24 and scale 0.5, this gives remaining 0.5,
                // shrinkRadius 10, alpha 0.15 and circleY 10. shrinkRadius never exceeds 0.9 of
                // radius, and alpha reaches 0 once scale reaches 0.65.
                val remaining = 1.0f - controller.scale.value
                val shrinkRadius = radius * (if (remaining < 0.9f) remaining else 0.9f)
                val alpha = remaining - 0.35f
                val fadedColor = Color.withAlpha(if (!(alpha < 0.0f)) alpha else 0.0f, indicatorColor)
                // Adding shrinkRadius keeps the circle's top edge fixed at centre y - radius -
                // strokeWidth, so the ring collapses upward toward that edge.
                val circleY = Float.fromBits((center and 0xffffffffL).toInt()) - radius - strokeWidth + shrinkRadius
                receiver.drawCircle(
                    fadedColor,
                    shrinkRadius,
                    (Float.fromBits((center shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (circleY.toRawBits().toLong() and 0xffffffffL),
                    style = Stroke(strokeWidth, cap = StrokeCap.Round)
                )
            }
        }
    }
}
