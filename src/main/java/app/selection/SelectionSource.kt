package app.selection

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.textaction.items.TextActionList

/** What a text action menu shows (its actions) and where (the selection bounds in given coordinates). */
interface SelectionSource {
    fun buildActions(): TextActionList

    fun boundsIn(coordinates: LayoutCoordinates): Rect
}
