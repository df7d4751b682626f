package checks

/** Invented holder of the layout argument check's failure. */
object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
