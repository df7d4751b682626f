package D0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/** Short forms on MeasureScope: O is roundToPx of a dp value, U is layout(w, h, lines, placement). */
fun MeasureScope.O(dp: Float): Int = Dp(dp).roundToPx()

@Suppress("UNCHECKED_CAST")
fun MeasureScope.U(width: Int, height: Int, lines: Map<out Any?, Any?>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, lines as Map<AlignmentLine, Int>) { (placement as (Placeable.PlacementScope) -> Any?)(this) }
