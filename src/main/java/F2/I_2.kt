package F2

import androidx.compose.ui.layout.Placeable

/** Obfuscated placement block: places the child [offset] px down. */
class I_2(private val offset: Int, private val kind: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, offset) }
}
