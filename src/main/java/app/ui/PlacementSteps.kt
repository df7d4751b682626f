package app.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/*
 * The steps of Placeable.PlacementScope.place(IntOffset) that Compose keeps private, protected or
 * internal, as LayoutPlacer's direct placement runs them: the motion-frame-of-reference step (here it
 * keeps the scope the following placeAt places in), placeAt, the apparent-to-real offset and the
 * parent's direction and width.
 */
private var currentScope: Placeable.PlacementScope? = null

/** The motion-frame-of-reference step before a direct placeAt: remembers [scope] for it. */
fun handleMotionFrameOfReferencePlacement(scope: Placeable.PlacementScope, placeable: Placeable) {
    currentScope = scope
}

/** placeAt (protected in Placeable): placed in the scope handleMotionFrameOfReferencePlacement handed over. */
fun Placeable.placeAt(position: Long, zIndex: Float, layerBlock: Any?) = with(currentScope!!) {
    place(IntOffset((position shr 32).toInt(), (position and 0xffffffffL).toInt()))
}

/** The apparent-to-real offset (packed): half the difference between the size and the measured size. */
val Placeable.apparentToRealOffset: Long
    get() = (((width - measuredWidth) / 2).toLong() shl 32) or (((height - measuredHeight) / 2).toLong() and 0xffffffffL)

/** The parent's direction and width are protected in PlacementScope: Ltr and 0 (left-aligned) here. */
fun Placeable.PlacementScope.parentLayoutDirection(): LayoutDirection = LayoutDirection.Ltr

fun Placeable.PlacementScope.parentWidth(): Int = 0
