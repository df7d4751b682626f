package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** SwitchLambda 0's draw callback: fills the area behind the content with [color]. */
class ColorLambda(private val kind: Int, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(color)
}
