/*
 * A composable row of tabs drawn over a sliding indicator, sized from a BoxWithConstraints scope.
 * It first works out one shared item width from the available width, item count, spacing and the
 * min and max bounds, then converts that width and the spacing to pixels. Two launched effects
 * restart when the selection or the sizes change: one gets the animatable and pixel sizes, the
 * other gets the max width, TabRowConfig and density. The indicator's x position is a derived
 * offset plus the animatable's value, and the LazyRow items get the same width, shape and list
 * state through TabRowConfig.
 */
package app.layout.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.roundToInt
import androidx.compose.runtime.MutableState

internal class TabRowLayout(
    val items: List<Any?>,
    val minItemWidth: Float,
    val maxItemWidth: Float,
    val cornerRadius: Float,
    val spacing: Float,
    val selectedIndex: Int,
    val colors: TabRowColors,
    val onSelect: MutableState<Any?>,
    val alignment: Alignment
) {
    @Composable
    operator fun invoke(rowScope: BoxWithConstraintsScope) {
        val availableWidth = rowScope.maxWidth
        val rowState = rememberLazyListState()
        // The remember is keyed on every input of the width rule, so the width is recomputed only
        // when one of them changes.
        val itemWidth = remember(items.size, minItemWidth, maxItemWidth, availableWidth, spacing) {
            // Share the available width between the items, starting from the minimum width
            // and capping at the maximum width once all items fit at that size.
            var width = Dp(minItemWidth)
            val size = items.size
            // An empty list, or spacing that uses up all the width, keeps the minimum width
            // minItemWidth.
            if (size != 0) {
                // One item has no gaps; n items have n - 1 gaps.
                val totalSpacing = if (size > 1) Dp((size - 1) * spacing) else Dp(0f)
                val remaining = availableWidth - totalSpacing
                if (remaining > 0.dp) {
                    // Example: 300dp wide, 3 items, spacing 10 gives 20dp of gaps and 280 / 3
                    // ≈ 93.3dp each. With 10 items the gaps take 90dp, leaving 21dp each. Below a
                    // 40dp minimum, the 40dp minimum is kept and the row overflows.
                    val perItem = remaining / size.toFloat()
                    if (perItem >= Dp(minItemWidth)) {
                        // The maximum is used only when the even share exceeds it and all items at
                        // maxItemWidth plus the gaps still fit. Example: 300dp wide, 2 items,
                        // spacing 10 and a maximum of 100 give a share of 145, and 2 × 100 + 10 =
                        // 210 ≤ 300, so each item is 100dp.
                        width = if (perItem > Dp(maxItemWidth) &&
                            size.toFloat() * Dp(maxItemWidth) + totalSpacing <= availableWidth
                        ) {
                            Dp(maxItemWidth)
                        } else {
                            perItem
                        }
                    }
                }
            }
            width
        }
        val shape = RoundedCornerShape(cornerRadius.dp)
        val layoutInfo = TabRowConfig(itemWidth, shape, rowState)
        val density = LocalDensity.current
        // The pixel values depend on the current density, so the effects and the offset below
        // restart or rebuild when the density changes.
        val itemWidthPx = with(density) { itemWidth.toPx() }
        val spacingPx = with(density) { Dp(spacing).toPx() }
        // Unkeyed, so the same Animatable survives changes of selection and width.
        val animatable = remember { Animatable(0f) }
        val maxWidth = rowScope.maxWidth
        // Restarts whenever the selection, the item width in pixels or the spacing in pixels
        // changes, and cancels the previous run.
        LaunchedEffect(
            selectedIndex,
            itemWidthPx,
            spacingPx,
            block = IndicatorAnimationEffect(selectedIndex, itemWidthPx, spacingPx, animatable, null)
        )
        LaunchedEffect(
            selectedIndex,
            maxWidth,
            block = ItemPositionEffect(maxWidth, layoutInfo, density, selectedIndex, null)
        )
        // The offset lambda reads this value during layout, so a change moves the indicator
        // without recomposing this function. The derived state is rebuilt only when the config or
        // the pixel sizes change.
        val indicatorOffset = remember(layoutInfo, itemWidthPx, spacingPx) {
            derivedStateOf(IndicatorOffsetCalculation(layoutInfo, itemWidthPx, spacingPx))
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn before the LazyRow, so the indicator sits behind the items. The float sum is
            // rounded to whole pixels for IntOffset.
            Box(
                modifier = Modifier
                    .offset { IntOffset((indicatorOffset.value + animatable.value).roundToInt(), 0) }
                    .width(itemWidth)
                    .fillMaxHeight()
                    .clip(shape)
                    .background(colors.indicatorColor, RectangleShape)
            )
            // The items get the same spacing as the indicator's math and a layoutInfo that holds
            // rowState, so the indicator and the items follow one scroll position.
            LazyRow(
                Modifier.fillMaxSize(),
                rowState,
                horizontalArrangement = Arrangement.spacedBy(Dp(spacing)),
                verticalAlignment = Alignment.CenterVertically,
                content = TabRowItems(items, selectedIndex, onSelect, layoutInfo, colors, alignment)
            )
        }
    }
}
