package l0

import androidx.compose.ui.geometry.Offset

/** Obfuscated name of Offset; a is its packed value. */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue
