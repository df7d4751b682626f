package D0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/**
 * Obfuscated statics of Placeable.PlacementScope: i placeRelative, g place, a the
 * motion-frame-of-reference step before a direct placeAt (here it keeps the scope the following
 * d0 places in). e()/f() are the parent layout direction and width.
 */
object g0_2 {
    private var current: Placeable.PlacementScope? = null

    @JvmStatic
    fun i(scope: Placeable.PlacementScope?, placeable: Placeable?, x: Int, y: Int) = with(scope!!) { placeable!!.placeRelative(x, y) }

    @JvmStatic
    fun g(scope: Placeable.PlacementScope?, placeable: Placeable?, x: Int, y: Int) = with(scope!!) { placeable!!.place(x, y) }

    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        current = scope
    }

    internal fun placeAt(placeable: Placeable, position: Long) = with(current!!) {
        placeable.place(IntOffset((position shr 32).toInt(), (position and 0xffffffffL).toInt()))
    }
}

/** The parent's direction and width are protected in PlacementScope: Ltr and 0 (left-aligned) here. */
fun Placeable.PlacementScope.e(): LayoutDirection = LayoutDirection.Ltr

fun Placeable.PlacementScope.f(): Int = 0
