package font

import androidx.compose.ui.text.font.FontWeight

/** Invented holder of font weights. */
object Weights {
    @JvmStatic val bold: FontWeight = FontWeight.Bold
    @JvmStatic val medium: FontWeight = FontWeight.Medium
}
