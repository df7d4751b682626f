package Z1

/** Obfuscated holder of the empty list (d). */
object t_2 {
    @JvmField
    val d: List<Nothing> = emptyList()
}
