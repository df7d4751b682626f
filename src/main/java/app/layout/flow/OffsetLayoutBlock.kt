/*
 * Measures its content with the incoming constraints unchanged. It then places the content lower
 * by a dp amount that is read from state at placement time.
 */
package app.layout.flow

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Layout block that places its content [offset] lower (the navigation item's sliding icon). */
class OffsetLayoutBlock(@Suppress("UNUSED_PARAMETER") kind: Int, private val offset: State<Dp>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): MeasureResult = with(scope as MeasureScope) {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        // The reported size is the content's own size, so only the drawing position moves. For
        // example, 4 dp at density 2 places the content 8 px down.
        layout(placeable.width, placeable.height) { placeable.place(0, offset.value.roundToPx()) }
    }
}
