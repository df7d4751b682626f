package K0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated name of BringIntoViewModifierNode: S brings the bounds into view. */
interface a_2 {
    suspend fun S(coordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
