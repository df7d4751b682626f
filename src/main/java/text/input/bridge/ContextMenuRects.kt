package text.input.bridge

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** [rect] in [from]'s coordinates, converted to [to]'s (unchanged while either is detached). */
fun convertRect(rect: Rect, from: LayoutCoordinates, to: LayoutCoordinates?): Rect {
    if (to == null || !to.isAttached || !from.isAttached) return rect
    return rect.translate(to.localPositionOf(from, androidx.compose.ui.geometry.Offset.Zero))
}

/** The text context menu data of [node] (internal to foundation; here the node itself). */
fun collectTextContextMenuData(node: Any?): Any? = node
