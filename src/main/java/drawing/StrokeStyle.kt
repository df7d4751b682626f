package drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, cap) with the cap as its int value (0 Butt, 1 Round, 2 Square). */
fun StrokeStyle(width: Float, cap: Int): Stroke =
    Stroke(width, cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])
