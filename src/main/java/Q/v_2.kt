package Q

import androidx.compose.ui.text.TextLayoutResult

/**
 * Obfuscated SelectableInfo: b/c the raw start and end handle offsets, d the previous one, e the
 * text layout; a(offset) is the anchor at an offset.
 */
class v_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any) {
    fun a(offset: Int): x_2 = x_2((e as TextLayoutResult).getBidiRunDirection(offset), offset, 1L)
}
