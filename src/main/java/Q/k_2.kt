package Q

/** Obfuscated pointer traverser: b(position) tells whether a change at that packed position is taken. */
fun interface k_2 {
    fun b(position: Long): Boolean
}
