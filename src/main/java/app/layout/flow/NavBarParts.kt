/*
 * Holds the fixed sizes, paddings, alphas and font sizes of the bottom tab bar and its items. It
 * also defines two small function objects that the bar's code uses. AlphaLayerBlock copies a float
 * state into a graphics layer's alpha. ContentSlot runs a row body inside the shared RowScope
 * instance.
 */
package app.layout.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Bottom bar defaults. */
object TabBarDefaults {
    val dividerThickness: Dp = 0.75.dp
}

/** Navigation item defaults. */
object TabDefaults {
    val tabHeight: Dp = 64.dp
    val iconSize: Dp = 26.dp
    val iconTopPadding: Dp = 8.dp
    val labelBottomPadding: Dp = 8.dp
    /**
     * A pressed item uses 0.6 when selected and 0.3 when unselected. An unpressed unselected item
     * uses 0.4.
     */
    val pressedSelectedAlpha = 0.6f
    val pressedUnselectedAlpha = 0.3f
    val unselectedAlpha = 0.4f
    val labelFontSize = 12.sp
}

/** Label sizes. */
object LabelSizes {
    val regular = 14.sp
}

/** graphicsLayer block setting the alpha from [alpha]. */
class AlphaLayerBlock(private val alpha: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    /**
     * The state is read each time the block runs, so every run applies its current value. The cast
     * throws if scope is not a GraphicsLayerScope.
     */
    override fun invoke(scope: Any?) { (scope as GraphicsLayerScope).alpha = alpha.value }
}

/** Row body of the bar: runs [content] in the row's scope. */
class ContentSlot(
    private val content: Function3<RowScope, Composer, Int, Unit>,
    @Suppress("UNUSED_PARAMETER") mode: Int,
    @Suppress("UNUSED_PARAMETER") flag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The RowScope instance is looked up by reflection on every invoke.
        // getField("INSTANCE").get(null) reads a static field, and the lookup throws if the class
        // or the field cannot be found.
        val scope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
        content.invoke(scope, composer, changed)
    }
}
