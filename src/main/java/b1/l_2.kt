package b1

import androidx.compose.ui.text.style.TextDecoration

/** Obfuscated holder of TextDecoration.Underline (c). */
object l_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
