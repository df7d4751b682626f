package F2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material3.IconButton

/**
 * Obfuscated facade of two toolkit components as hand-lowered bodies call them, with their composer:
 * m is Text (size as TextUnit, or 0L for the default), d the icon button.
 */
object o_2 {
    @Suppress("UNCHECKED_CAST")
    private fun Composer.run(body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(this, 1)

    @JvmStatic
    fun m(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.run { Text(text, modifier ?: Modifier, color = color, fontSize = fontSize, fontWeight = fontWeight) }

    @JvmStatic
    fun m(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = m(text, modifier, color, TextUnit.Unspecified, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun d(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, color: Long, cornerRadius: Float, minHeight: Float,
        minWidth: Float, content: @Composable () -> Unit, composer: Composer, changed: Int,
    ) = composer.run { IconButton(onClick, modifier ?: Modifier, content = content) }
}
