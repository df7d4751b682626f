package U0

import androidx.compose.ui.text.font.FontWeight

/** Obfuscated holder of FontWeight constants: f Normal. */
object l_2 {
    @JvmField
    val f: FontWeight = FontWeight.Normal
    @JvmField
    val h: FontWeight = FontWeight.Bold
}
