package app.layout.flow

import androidx.compose.ui.layout.Placeable

class ThreeSlotLayout(
    val width: Int,
    val excludedWidth: Int,
    val centerPlaceable: Placeable,
    val trailingWidth: Int,
    val leadingPlaceable: Placeable?,
    val topOffset: Int,
    val extraOffset: Int,
    val trailingPlaceable: Placeable?,
    val trailingEdge: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        with(scope) {
            // Side slots are centred within width. Clamping at 0 keeps a slot larger than width at
            // the top rather than above it. The centre slot is not clamped and can get a negative
            // y.
            val startY = (maxOf(width - excludedWidth, 0)) / 2
            val centerY = (width - centerPlaceable.height) / 2
            val endY = (maxOf(width - trailingWidth, 0)) / 2
            leadingPlaceable?.placeRelative(0, startY)

            centerPlaceable.placeRelative(topOffset + extraOffset, centerY)

            trailingPlaceable?.let { trailing ->
                val x = trailingEdge - trailing.width
                trailing.placeRelative(x, endY)
            }
        }
    }
}
