package t2

/** Obfuscated kotlin.text facade: P is isBlank. */
object j_2 {
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()

    /** U gives the last dot-separated part of a name. */
    @JvmStatic fun U(name: String): String = name.substringAfterLast('.')
}
