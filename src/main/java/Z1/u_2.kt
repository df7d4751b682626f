package Z1

/** Obfuscated holder of the empty map (d). */
object u_2 {
    @JvmField
    val d: Map<Any?, Nothing> = emptyMap()
}
