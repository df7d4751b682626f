package L

import androidx.compose.ui.text.TextRange

/** Obfuscated TextFieldCharSequence: text f, selection g (packed), composition h. */
class b_2(@JvmField val f: CharSequence, @JvmField val g: Long, val h: TextRange?) : CharSequence by f {
    override fun toString() = f.toString()
}
