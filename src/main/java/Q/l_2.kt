package Q

/** Obfuscated name of the selection handle OffsetProvider: a() gives the packed offset. */
fun interface l_2 {
    fun a(): Long
}
