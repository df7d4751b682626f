package u

/** Obfuscated foundation throw helper: d throws IllegalStateException. */
object b_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
