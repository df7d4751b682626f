package t2

/** Obfuscated kotlin.text facade: P is isBlank. */
object j_2 {
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()
}
