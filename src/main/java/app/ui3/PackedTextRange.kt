package app.ui3

import androidx.compose.ui.text.TextRange

/**
 * A TextRange in the packed form the lowered text code carries (start in the high 32 bits, end in
 * the low 32); TextRange keeps its own packed value and its packing constructor internal.
 */
object PackedTextRange {
    /** The packed TextRange(start, end). */
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** The range of a packed value. */
    @JvmStatic
    fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

    @JvmStatic
    fun reversed(packed: Long): Boolean = unpack(packed).reversed

    @JvmStatic
    fun collapsed(packed: Long): Boolean = unpack(packed).collapsed

    @JvmStatic
    fun min(packed: Long): Int = unpack(packed).min

    @JvmStatic
    fun max(packed: Long): Int = unpack(packed).max
}

/** This range in packed form. */
val TextRange.packed: Long get() = PackedTextRange.of(start, end)
