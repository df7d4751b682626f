package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Obfuscated SolidColor over a packed colour. */
fun J_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
