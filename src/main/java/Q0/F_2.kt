package Q0

/** Obfuscated facade: b(start, end) is the packed TextRange(start, end). */
object F_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
