@file:JvmName("PullRefreshContent")

package app.layout.flow

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.layout.overscroll.OverscrollState
import app.ui.SwitchedTask
import kotlinx.coroutines.launch

/* The pull-to-refresh container (PullRefreshContent), its header (RefreshText) and label style. */

/**
 * [content] under a header that a downward pull at its top reveals; releasing past the
 * threshold calls [onRefresh], and the header shows until [isRefreshing] turns false again.
 * [circleSize] is the indicator's size in dp, [color] its raw colour value.
 */
@Composable
fun PullRefreshContent(
    isRefreshing: Boolean, onRefresh: () -> Any?, modifier: Modifier, state: RefreshController,
    contentPadding: PaddingValues, color: Long, circleSize: Float, texts: List<*>, textStyle: TextStyle,
    content: ComposableLambda,
) {
    // The threshold is the header's full height; the pull may go as far as the window is high.
    state.threshold = with(LocalDensity.current) { (circleSize + 36).dp.toPx() }
    state.maxOffset = maxOf(LocalWindowInfo.current.containerSize.height.toFloat(), 2 * state.threshold)
    // Keyed on the Refreshing phase too, so a refresh that ends before a frame shows it still
    // finishes; the finish runs in the state's scope, so the phase change does not cancel it.
    LaunchedEffect(isRefreshing, state.phase == RefreshState.Refreshing) {
        state.coroutineScope.launch(block = AnimateIndicatorCoroutine(isRefreshing, state))
    }
    val overscrollState = remember { OverscrollState() }
    val connection = remember(state, overscrollState) { ScrollFlingBehavior(state, overscrollState) }
    val onRefreshHolder = remember { mutableStateOf<Any?>(onRefresh) }
    onRefreshHolder.value = onRefresh
    val scope = rememberCoroutineScope()
    val pointer = remember(state) {
        Modifier.pointerInput(Unit) {
            awaitPointerEventScope { with(ReleaseObserver(state, scope, onRefreshHolder, null)) { invoke() } }
        }
    }
    CompositionLocalProvider(RefreshLocals.controller provides state) {
        RefreshLayout(modifier, connection, pointer, state, circleSize, color, texts, textStyle, contentPadding, content)
            .invoke(currentComposer, 0)
    }
}

/** The header: the indicator ring and the label for the phase, [circleSize] dp high plus the label. */
@Composable
fun RefreshText(state: RefreshController, circleSize: Float, color: Long, texts: List<*>, style: TextStyle, modifier: Modifier) {
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current
    LaunchedEffect(state.phase, block = RefreshTriggerCollector(state, haptic, null))
    val label by remember(state, texts) { derivedStateOf { SwitchedTask(state, 1, texts).invoke() as Pair<*, *> } }
    val heights by remember(state, circleSize, density) { derivedStateOf(IndicatorSizeProvider(state, circleSize, density)) }
    Column(modifier.fillMaxWidth().height(heights.second), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.fillMaxWidth().height(heights.first), contentAlignment = Alignment.TopCenter) {
            val rotation = if (state.phase != RefreshState.Refreshing) null else
                rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(800, easing = LinearEasing)))
            Canvas(Modifier.size(circleSize.dp), onDraw = IndicatorDrawer(circleSize.dp, state, color, rotation))
        }
        MaterialComponentsKt.Text(
            label.first as String, Modifier.padding(top = 6.dp).alpha(label.second as Float), Color(color.toULong()), style = style,
        )
    }
}

/** RefreshDefaults' label style: colour, font size and weight. */
@JvmName("labelStyle")
fun refreshLabelStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight): TextStyle = TextStyle(color, fontSize, fontWeight)
