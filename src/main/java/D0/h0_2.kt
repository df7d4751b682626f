package D0

import androidx.compose.ui.layout.Placeable

/** The apparent-to-real offset (packed): half the difference between the size and the measured size. */
val Placeable.h: Long get() = (((width - measuredWidth) / 2).toLong() shl 32) or (((height - measuredHeight) / 2).toLong() and 0xffffffffL)

/** placeAt (protected in Placeable): placed in the scope that D0.g0_2.a handed over. */
fun Placeable.d0(position: Long, zIndex: Float, layerBlock: Any?) = g0_2.placeAt(this, position)
