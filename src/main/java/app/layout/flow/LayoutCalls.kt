@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout calls in the form hand-lowered code makes them: the Column, Row and Box measure
 * policies (internal to Kotlin callers), Spacer, Box and FlowRow run on the given composer, the
 * weight modifier of a row or column child (internal), and, for Java, the offset and the top padding
 * in dp as Float.
 */
@OptIn(ExperimentalLayoutApi::class)
object LayoutCalls {
    /** columnMeasurePolicy(arrangement, alignment), run on the given composer. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.callComposable { columnMeasurePolicy(arrangement, alignment) }

    /** rowMeasurePolicy(arrangement, alignment), run on the given composer. */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.callComposable { rowMeasurePolicy(arrangement, alignment) }

    /** The Box measure policy. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.callComposable { Spacer(modifier) }

    /** The empty Box(modifier). */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.callComposable { Box(modifier) }

    /** FlowRow(modifier, arrangements, content) as hand-lowered bodies call it; 0 and null are the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowRow(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, align: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier ?: Modifier, horizontal, vertical, align ?: Alignment.Top,
                if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE, if (maxLines > 0) maxLines else Int.MAX_VALUE,
            ) { (content as Function3<FlowRowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Modifier.weight(weight, fill) of a row or column child. */
    @JvmStatic
    fun weight(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

    /** Modifier.offset(y = y.dp). */
    @JvmStatic
    fun offset(y: Float): Modifier = Modifier.offset(y = y.dp)

    /** The top padding in dp. */
    @JvmStatic
    fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
}
