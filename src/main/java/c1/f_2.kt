package c1

import androidx.compose.ui.unit.Dp

/** Obfuscated name of Dp; d is its value. */
typealias f_2 = Dp

val Dp.d: Float get() = value
