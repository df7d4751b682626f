package w

/** Obfuscated facade: a throws IllegalArgumentException with the message. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
