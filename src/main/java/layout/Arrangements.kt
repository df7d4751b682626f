package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented holder of arrangements. */
object Arrangements {
    @JvmStatic val top: Arrangement.Vertical = Arrangement.Top
    @JvmStatic val centered: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic val spread: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic val columnDefault: Arrangement.Vertical get() = top
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}
