package n0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Obfuscated holder of ColorSpaces.Srgb (e). */
object d_2 {
    @JvmField
    val e: ColorSpace = ColorSpaces.Srgb
}
