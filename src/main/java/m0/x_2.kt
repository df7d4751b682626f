package m0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Obfuscated holder: b is RectangleShape. */
object x_2 {
    @JvmField
    val b: Shape = RectangleShape
}
