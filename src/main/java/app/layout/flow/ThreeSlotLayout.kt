package app.layout.flow

import androidx.compose.ui.layout.Placeable

class ThreeSlotLayout(
    val height: Int,
    val leadingHeight: Int,
    val centerPlaceable: Placeable,
    val trailingHeight: Int,
    val leadingPlaceable: Placeable?,
    val centerStart: Int,
    val extraOffset: Int,
    val trailingPlaceable: Placeable?,
    val trailingEdge: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        with(scope) {
            // Side slots are centred within height. Clamping at 0 keeps a slot larger than height at
            // the top rather than above it. The centre slot is not clamped and can get a negative
            // y.
            val startY = (maxOf(height - leadingHeight, 0)) / 2
            val centerY = (height - centerPlaceable.height) / 2
            val endY = (maxOf(height - trailingHeight, 0)) / 2
            leadingPlaceable?.placeRelative(0, startY)

            centerPlaceable.placeRelative(centerStart + extraOffset, centerY)

            trailingPlaceable?.let { trailing ->
                val x = trailingEdge - trailing.height
                trailing.placeRelative(x, endY)
            }
        }
    }
}
