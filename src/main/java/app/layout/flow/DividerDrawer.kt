package app.layout.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DividerDrawer(
    val thickness: Float,
    val color: Long
): (DrawScope) -> Unit {
    override fun invoke(
        scope: DrawScope
    ) {
        // Stroke width equals thickness and the line runs at half that height, so the stroke's top
        // edge sits at y = 0. For example, thickness 2 at density 2 gives a 4 px stroke centred at y
        // = 2, covering 0..4.
        val strokeWidthPx = with(scope) { thickness.dp.toPx() }
        val startY = with(scope) { thickness.dp.toPx() } / 2f
        val start = Offset(x = 0f, y = startY)
        val endX = scope.size.width
        val endY = with(scope) { thickness.dp.toPx() } / 2f
        val end = Offset(x = endX, y = endY)
        scope.drawLine(
            color = Color(color.toULong()),
            start = start,
            end = end,
            strokeWidth = strokeWidthPx
        )
    }
}
