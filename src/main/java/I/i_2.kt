package I

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated context-menu helper: e(rect, from, to) converts a rect between coordinates. */
object i_2 {
    @JvmStatic
    fun e(rect: Rect, from: LayoutCoordinates, to: LayoutCoordinates?): Rect {
        if (to == null || !to.isAttached || !from.isAttached) return rect
        return rect.translate(to.localPositionOf(from, androidx.compose.ui.geometry.Offset.Zero))
    }

    @JvmStatic
    fun b(node: Any?): Any? = node
}
