package o

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Obfuscated facade of foundation modifiers: f is background(color, shape). */
object y_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
