package app.ui3

import androidx.compose.ui.text.TextLayoutResult

/**
 * A selectable's part of a selection: the raw start and end handle offsets, the previous one and
 * the text layout; anchorForOffset gives the anchor at an offset.
 */
class SelectableInfo(@JvmField val rawStartHandleOffset: Int, @JvmField val rawEndHandleOffset: Int, @JvmField val rawPreviousHandleOffset: Int, @JvmField val textLayoutResult: Any) {
    fun anchorForOffset(offset: Int): AnchorInfo = AnchorInfo((textLayoutResult as TextLayoutResult).getBidiRunDirection(offset), offset, 1L)
}
