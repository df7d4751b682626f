package C

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** Obfuscated facade: b is the size of a default one-line text in [style], packed (width high, height low). */
object M0_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val p = Paragraph("HHHHHHHHHH", style, Constraints(), density, resolver, maxLines = 1)
        return (ceil(p.minIntrinsicWidth).toLong() shl 32) or (ceil(p.height).toLong() and 0xFFFFFFFFL)
    }
}
