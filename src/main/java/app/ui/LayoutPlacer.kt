package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

/**
 * Kinds 0, 1, 4, 6 and 7 call placeRelative. Kinds 2, 3 and any unlisted value call place. Only kind 5 computes
 * its own offset.
 */
class LayoutPlacer(
    @JvmField val placeable: Placeable,
    @JvmField val kind: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> with(scope) { placeable.placeRelative(0, 0) }
            1 -> with(scope) { placeable.placeRelative(0, 0) }
            2 -> with(scope) { placeable.place(0, 0) }
            3 -> with(scope) { placeable.place(0, 0) }
            4 -> with(scope) { placeable.placeRelative(0, 0) }
            5 -> {
                val direction = scope.parentLayoutDirection()
                // A zero parentWidth() falls back to left alignment even when the direction is not Ltr.
                if (direction != LayoutDirection.Ltr && scope.parentWidth() != 0) {
                    // Right-to-left: place against the right edge of the parent
                    val offsetX = scope.parentWidth() - placeable.width
                    // With parentWidth() 300 and width 120, x is 180. y is 0 and goes in the lower 32 bits,
                    // x in the upper.
                    val offsetY = 0L.toInt()
                    handleMotionFrameOfReferencePlacement(scope, placeable)
                    placeable.placeAt(
                        (IntOffset((offsetY.toLong() and 0xFFFFFFFFL) or ((offsetX - offsetY).toLong() shl 32)) + IntOffset(placeable.apparentToRealOffset)).packedValue,
                        0.0f,
                        null,
                    )
                } else {
                    // Left-align
                    handleMotionFrameOfReferencePlacement(scope, placeable)
                    placeable.placeAt(
                        (IntOffset(0L) + IntOffset(placeable.apparentToRealOffset)).packedValue,
                        0.0f,
                        null,
                    )
                }
                // Returns early, so the shared return below serves the other kinds only.
                return Unit
            }
            6 -> with(scope) { placeable.placeRelative(0, 0) }
            7 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> with(scope) { placeable.place(0, 0) }
        }
        return Unit
    }
}
