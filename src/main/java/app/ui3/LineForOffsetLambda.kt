package app.ui3

import androidx.compose.ui.text.TextLayoutResult

/** The lazy line lambda: the line of [offset] in the selectable's layout. */
class LineForOffsetLambda(private val offset: Int, private val kind: Int, private val info: SelectableInfo) : () -> Any? {
    override fun invoke(): Any? = (info.textLayoutResult as TextLayoutResult).getLineForOffset(offset)
}
