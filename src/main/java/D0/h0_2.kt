package D0

import androidx.compose.ui.layout.Placeable

/** Obfuscated name of Placeable: d width, e height, h the apparent-to-real offset (packed), d0 placeAt. */
typealias h0_2 = Placeable

val Placeable.d: Int get() = width
val Placeable.e: Int get() = height
val Placeable.h: Long get() = (((width - measuredWidth) / 2).toLong() shl 32) or (((height - measuredHeight) / 2).toLong() and 0xffffffffL)

fun Placeable.d0(position: Long, zIndex: Float, layerBlock: Any?) = g0_2.placeAt(this, position)
