package t2

/** Obfuscated facade of kotlin.text: U gives the last dot-separated part of a name. */
object j_2 {
    @JvmStatic
    fun U(name: String): String = name.substringAfterLast('.')
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()
}
