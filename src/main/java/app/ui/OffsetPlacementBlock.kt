package app.ui

import androidx.compose.ui.layout.Placeable

/** The placement block of ComposeLambda2 kind 4: places the child [offset] px down. */
class OffsetPlacementBlock(private val offset: Int, private val kind: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, offset) }
}
