package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors

/** The theme's background colour (SwitchLambda 0 draws it). */
val AppColors.color: Color get() = background

/** Text on an accent-filled button. */
val Color.Companion.onAccent: Color get() = White

/** SwitchLambda 0's draw callback: fills the area behind the content with [color]. */
class ColorLambda(private val kind: Int, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(color)
}

/** A tap with no state of its own: 16 restarts SystemUI ([StateAction] 16). */
fun ActionLambda(kind: Int): () -> Unit = StateAction(kind, mutableStateOf(null))
