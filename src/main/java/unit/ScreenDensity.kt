package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Invented name of Density. */
typealias ScreenDensity = Density

/** Pixels to Dp. */
fun Density.pxToDp(px: Int): Dp = px.toDp()
