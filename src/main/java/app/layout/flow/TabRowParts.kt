package app.layout.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tab row colours: the sliding indicator and the selected / unselected tab text. */
class TabRowColors(val indicatorColor: Color, val selectedColor: Color, val unselectedColor: Color)

/** Slides the indicator to the [selected] tab: x = selected * (tab width + spacing), in 200 ms. */
class IndicatorAnimationEffect(
    private val selected: Int,
    private val itemWidthPx: Float,
    private val spacingPx: Float,
    private val animatable: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(selected * (itemWidthPx + spacingPx), tween(200, easing = LinearEasing))
    }
}

/** Scrolls the row so the [selected] tab sits in the middle of [maxWidth]. */
class ItemPositionEffect(
    private val maxWidth: Dp,
    private val info: TabRowConfig,
    private val density: Density,
    private val selected: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val centre = with(density) { ((maxWidth - info.tabWidth) / 2).roundToPx() }
        info.listState.animateScrollToItem(selected.coerceAtLeast(0), -centre)
    }
}

/** How far the row has scrolled, negated, so the indicator (drawn outside the list) moves with the tabs. */
class IndicatorOffsetCalculation(
    private val info: TabRowConfig,
    private val itemWidthPx: Float,
    private val spacingPx: Float,
) : () -> Float {
    override fun invoke(): Float =
        -(info.listState.firstVisibleItemIndex * (itemWidthPx + spacingPx) + info.listState.firstVisibleItemScrollOffset)
}

/** The row's items: one tab per entry, [selected] in bold; a tap hands its index to the callback in [onSelect]. */
class TabRowItems(
    private val items: List<Any?>,
    private val selected: Int,
    private val onSelect: MutableState<Any?>,
    private val info: TabRowConfig,
    private val colors: TabRowColors,
    private val alignment: Alignment,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = scope.itemsIndexed(items) { index, tab ->
        val isSelected = index == selected
        Box(
            Modifier.width(info.tabWidth).fillMaxHeight().clip(info.shape)
                .semantics { this.selected = isSelected }
                .clickable(role = Role.Tab) { (onSelect.value as (Int) -> Unit)(index) },
            contentAlignment = alignment,
        ) {
            MaterialComponentsKt.Text(
                tab.toString(), color = if (isSelected) colors.selectedColor else colors.unselectedColor, fontSize = 15.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal, maxLines = 1,
            )
        }
    }
}
