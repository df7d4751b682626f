package D0

import androidx.compose.ui.layout.Placeable

/** Obfuscated name of Placeable; d is its width, e its height. */
typealias h0_2 = Placeable

val Placeable.d: Int get() = width
val Placeable.e: Int get() = height
