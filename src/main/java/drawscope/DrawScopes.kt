package drawscope

/** Invented holder of the draw scope's size helper: remainingSize(size, offset) is the packed size less the packed offset. */
object DrawScopes {
    @JvmStatic
    fun remainingSize(size: Long, offset: Long): Long {
        val w = Float.fromBits((size shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
        val h = Float.fromBits((size and 0xffffffffL).toInt()) - Float.fromBits((offset and 0xffffffffL).toInt())
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    }
}
