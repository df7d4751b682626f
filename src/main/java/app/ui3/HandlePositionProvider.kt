/*
 * Turns the offset from an OffsetProvider into a popup position relative to the anchor, shifted so
 * the chosen alignment point of the popup sits on that offset.
 */
package app.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Places a handle's popup at the provider's offset, aligned by [alignment]. */
class HandlePositionProvider(private val alignment: Alignment, private val provider: OffsetProvider) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val packed = provider.provide()
        // x is the float in the high 32 bits and y the float in the low 32 bits.
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits((packed and 0xffffffffL).toInt())
        // An unspecified (NaN) offset places the popup at 0,0.
        if (x.isNaN() || y.isNaN()) return IntOffset(0, 0)
        // Aligning a zero size inside the popup gives the popup's anchor point; TopCenter with a
        // 40×20 popup gives (20, 0).
        val align = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        // With that point (20, 0), an offset of (100, 50) puts the popup's left edge at
        // anchor.left + 80.
        return IntOffset(anchorBounds.left + x.toInt() - align.x, anchorBounds.top + y.toInt() - align.y)
    }
}
