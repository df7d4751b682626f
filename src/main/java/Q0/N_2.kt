package Q0

import androidx.compose.ui.text.TextRange

/** Obfuscated name of TextRange; a is its packed value, the companion members work on packed values. */
typealias N_2 = TextRange

/** A range from its packed value (the constructor is internal). */
operator fun TextRange.Companion.invoke(packed: Long): TextRange = unpack(packed)

val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

private fun unpack(packed: Long) = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** reversed */
fun TextRange.Companion.h(packed: Long): Boolean = unpack(packed).reversed
/** collapsed */
fun TextRange.Companion.d(packed: Long): Boolean = unpack(packed).collapsed
/** min */
fun TextRange.Companion.g(packed: Long): Int = unpack(packed).min
/** max */
fun TextRange.Companion.f(packed: Long): Int = unpack(packed).max
/** equals */
fun TextRange.Companion.c(a: Long, b: Long): Boolean = a == b
