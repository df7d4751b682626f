package M

import androidx.compose.ui.text.TextLayoutResult

/** Obfuscated lazy line lambda: the line of [offset] in the info's layout. */
class m0_2(private val offset: Int, private val kind: Int, private val info: app.ui3.SelectableInfo) : () -> Any? {
    override fun invoke(): Any? = (info.textLayoutResult as TextLayoutResult).getLineForOffset(offset)
}
