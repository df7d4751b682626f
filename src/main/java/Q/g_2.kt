package Q

/** Obfuscated BoundaryFunction: a(info, offset) gives a packed range around the offset. */
fun interface g_2 {
    fun a(info: v_2, offset: Int): Long
}
