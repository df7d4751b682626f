package geometry

import kotlin.math.min

/** Size arithmetic on packed sizes (width in the high, height in the low 32 bits). */
object SizeMath {
    fun minDimension(packed: Long): Float = min(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
