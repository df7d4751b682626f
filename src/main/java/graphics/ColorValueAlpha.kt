package graphics

import androidx.compose.ui.graphics.Color

/** ColorValue.withAlpha(a, c): the colour at alpha [alpha]. */
fun Color.Companion.withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
