package app.ui

import androidx.compose.ui.layout.Placeable

/** Places the measured child at the origin (the placement block LayoutPlacer kind 1 also is). */
class PlacementAction(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
