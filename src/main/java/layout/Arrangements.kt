package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented holder of arrangements. */
object Arrangements {
    @JvmStatic val top: Arrangement.Vertical = Arrangement.Top
    @JvmStatic val centered: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic val spread: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
