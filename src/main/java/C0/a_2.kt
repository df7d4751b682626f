package C0

/** Obfuscated facade: b throws IllegalStateException. */
object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
