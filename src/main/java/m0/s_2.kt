package m0

import androidx.compose.ui.graphics.Color

/** Obfuscated holder of Color constants: b is Color.Black. */
object s_2 {
    val b: Color = Color.Black
}
