package c1

import androidx.compose.ui.unit.IntSize

/** Obfuscated name of IntSize: l_2(packed) builds one (width high, height low), a is its packed value. */
typealias l_2 = IntSize

val IntSize.a: Long get() = packedValue

/** The static a compares two packed sizes. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
