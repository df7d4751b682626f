package text.input.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** A foundation node as DeferredCall and SwitchedTask call it: callback() its merged callback, offsetIn(coordinates) an offset for coordinates. */
interface CoordinatesNode {
    fun callback(): Any?

    fun offsetIn(coordinates: LayoutCoordinates): Offset
}
