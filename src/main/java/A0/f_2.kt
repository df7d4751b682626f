package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Obfuscated name of DrawTransform; q(sx, sy, pivot) is scale. */
typealias f_2 = DrawTransform

fun DrawTransform.q(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)
