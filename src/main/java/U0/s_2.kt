package U0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Obfuscated TypefaceRequest (family a, weight b, style c, synthesis d, resource loader cache key e). */
class s_2(@JvmField val a: FontFamily?, val b: FontWeight, val c: FontStyle, val d: FontSynthesis, @JvmField val e: Any?) {
    /** A resolved typeface (d its value). */
    class Result(@JvmField val d: Any?)
}
