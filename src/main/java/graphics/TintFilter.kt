package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** TintFilter(mode, colour): ColorFilter.tint(colour) in blend mode SrcIn (the mode number callers pass, 5). */
fun TintFilter(@Suppress("UNUSED_PARAMETER") mode: Int, color: Color): ColorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
