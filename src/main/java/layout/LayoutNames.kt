@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.layout.flow.callComposable

/** Invented name of a card's ColumnScope content. */
typealias CardScope = ColumnScope

/** Invented names of the Column and Row measure policies. */
typealias ColumnLayout = ColumnPolicies
typealias RowLayoutDefaults = RowPolicies

/** Invented facade of Box: its measure policy and the empty Box(modifier). */
object RowLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.callComposable { Box(modifier) }
}

/** Invented facade of the padding modifiers, dp as Float; withDefaults' bit 1 leaves the horizontal padding 0. */
object PaddingModifier2 {
    @JvmStatic fun allSides(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun withDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        symmetric(modifier, if (defaults and 1 != 0) 0f else horizontal, vertical)
}

/** Modifier.weight(weight, fill) of a row or column child. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = v.Y_2(weight, fill)
