package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The slider track's clip shape: rounded with the track's height as radius. */
object SliderShape {
    @Composable
    fun rounded(height: Dp): Shape = remember(height) { RoundedCornerShape(height) }
}
