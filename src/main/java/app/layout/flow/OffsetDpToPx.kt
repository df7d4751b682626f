/*
 * Turns a dp offset into a vertical-only pixel IntOffset, e.g. 10 dp at density 2 gives (0, 20).
 */
package app.layout.flow

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class OffsetDpToPx(
    val offset: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, with(density) { offset.dp.roundToPx() })
}
