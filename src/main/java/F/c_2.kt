package F

/** Obfuscated holder of the empty text-context-menu data (b). */
object c_2 {
    @JvmField
    val b: Any = emptyList<Any>()
}
