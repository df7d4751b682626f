package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout

/** Invented facade: Modifier.layout(block) with the block as (MeasureScope, Measurable, Constraints) -> MeasureResult. */
object LayoutModifiers {
    @JvmStatic
    fun layout(modifier: Modifier, block: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> block(this, measurable, constraints) as MeasureResult }
}
