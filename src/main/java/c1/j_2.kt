package c1

/** Obfuscated IntOffset facade: c(a, b) adds two packed offsets. */
object j_2 {
    /** The offset itself (the box of its packed value). */
    operator fun invoke(offset: androidx.compose.ui.unit.IntOffset) = offset

    @JvmStatic
    fun c(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
