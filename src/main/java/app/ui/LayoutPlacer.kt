package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import D0.d0
import D0.e
import D0.f
import D0.h
import androidx.compose.ui.layout.Placeable

/**
 * Kinds 0, 1, 4, 6 and 7 call i. Kinds 2, 3 and any unlisted value call g. Only kind 5 computes
 * its own offset.
 */
class LayoutPlacer(
    @JvmField val placeable: Placeable,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(targetPlacer: Any?): Any? {
        val scope = targetPlacer as androidx.compose.ui.layout.Placeable.PlacementScope
        when (kind) {
            0 -> D0.g0_2.i(scope, placeable, 0, 0)
            1 -> D0.g0_2.i(scope, placeable, 0, 0)
            2 -> D0.g0_2.g(scope, placeable, 0, 0)
            3 -> D0.g0_2.g(scope, placeable, 0, 0)
            4 -> D0.g0_2.i(scope, placeable, 0, 0)
            5 -> {
                val direction = scope.e()
                val ltr = LayoutDirection.Ltr
                val target = placeable
                // A zero f() falls back to left alignment even when the direction is not Ltr.
                if (direction != ltr && scope.f() != 0) {
                    // Right-to-left: place against the right edge of the parent
                    val offsetX = scope.f() - target.width
                    // With f() 300 and width 120, x is 180. y is 0 and goes in the lower 32 bits,
                    // x in the upper.
                    val offsetY = 0L.toInt()
                    D0.g0_2.a(scope, target)
                    target.d0(
                        (IntOffset((offsetY.toLong() and 0xFFFFFFFFL) or ((offsetX - offsetY).toLong() shl 32)) + IntOffset(target.h)).packedValue,
                        0.0f,
                        null,
                    )
                } else {
                    // Left-align
                    D0.g0_2.a(scope, target)
                    target.d0(
                        (IntOffset(0L) + IntOffset(target.h)).packedValue,
                        0.0f,
                        null,
                    )
                }
                // Returns early, so the shared return below serves the other kinds only.
                return Unit
            }
            6 -> D0.g0_2.i(scope, placeable, 0, 0)
            7 -> D0.g0_2.i(scope, placeable, 0, 0)
            else -> D0.g0_2.g(scope, placeable, 0, 0)
        }
        return Unit
    }
}
