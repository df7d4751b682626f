package J

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated foundation node: B0() its merged callback, f0(coordinates) an offset for coordinates. */
interface d_2 {
    fun B0(): Any?

    fun f0(coordinates: LayoutCoordinates): Offset
}
