package com.evnelin.rhythmictouch

/** The module's entry point in SystemUI: only the PCM helpers that app code hands on. */
object MainHook {
    /** Decodes the first [length] bytes as 16-bit little-endian PCM samples scaled to -1..1. */
    @JvmStatic
    fun parseBytes(data: ByteArray, length: Int): FloatArray {
        val n = minOf(length, data.size) / 2
        return FloatArray(n) { i ->
            ((data[2 * i].toInt() and 0xFF) or (data[2 * i + 1].toInt() shl 8)).toShort() / 32768f
        }
    }

    /** The RMS level (0..1) of the first [length] bytes of 16-bit PCM. */
    @JvmStatic
    fun processBytes(data: ByteArray, length: Int): Float {
        val samples = parseBytes(data, length)
        if (samples.isEmpty()) return 0f
        return kotlin.math.sqrt(samples.fold(0.0) { acc, s -> acc + s * s } / samples.size).toFloat()
    }
}
