package drawscope

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Invented holder of the draw scope's paint set-up: a stroke paint of [color] and [stroke]'s width. */
object CanvasScope {
    @JvmStatic
    fun configurePaint(scope: DrawScope, color: ULong, stroke: StrokeStyle, alpha: Float, blendMode: Int): Paint = Paint().apply {
        this.color = Color(color)
        this.alpha = alpha
        style = PaintingStyle.Stroke
        strokeWidth = stroke.width
    }
}
