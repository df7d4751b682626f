package app.layout.flow

/** Offset arithmetic on packed offsets (x in the high, y in the low 32 bits). */
object OffsetMath {
    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    fun plus(a: Long, b: Long): Long =
        ((x(a) + x(b)).toRawBits().toLong() shl 32) or ((y(a) + y(b)).toRawBits().toLong() and 0xffffffffL)
}
