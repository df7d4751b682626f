package app.layout.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.layout.overscroll.OverscrollMutex
import app.layout.overscroll.OverscrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OverscrollController(val coroutineScope: CoroutineScope) {
    val offset = mutableFloatStateOf(0f)
    private val overscrollEffect = mutableStateOf<RefreshState>(RefreshState.Idle)
    /**
     * Progress is offset over threshold, clamped to 0..1. A zero threshold gives 0 instead of
     * dividing by zero; threshold 100 with offset 150 gives 1.
     */
    val pullProgress = derivedStateOf { if (threshold > 0f) (offset.floatValue / threshold).coerceIn(0f, 1f) else 0f }
    val targetOffset = mutableFloatStateOf(0f)
    val isOverscrolling = mutableStateOf(false)
    val isPulling = mutableStateOf(false)
    val isReleasing = mutableStateOf(false)
    val scale = mutableFloatStateOf(1f)
    val scaledOffset = derivedStateOf { offset.floatValue * scale.floatValue }
    val mutex = OverscrollMutex()

    val pendingDelta get() = pullProgress
    var animationJob: Job? = null
    var modifier: RefreshNestedScrollConnection? = null
    var threshold: Float = 0f

    /** The farthest the offset may be pulled, in px. */
    var maxOffset: Float = 0f

    /** The phase, under the names the nested-scroll parts and SwitchedTask read it by. */
    val value: RefreshState get() = getOverscrollEffect()
    val phase: RefreshState get() = getOverscrollEffect()

    /** SwitchedTask's names for the pull progress and the refreshed animation's progress. */
    val amount get() = pullProgress
    val releaseProgress get() = scale

    /** The nested-scroll parts' names for isOverscrolling (refreshing), isReleasing (springing back) and threshold. */
    val isDragging get() = isOverscrolling
    val isAnimating get() = isReleasing
    val refreshThreshold get() = threshold

    fun connectionFor(scrollState: OverscrollState): NestedScrollConnection = createModifier(scrollState)

    suspend fun animateOffsetTo(targetValue: Float) {
        // Any running offset animation is cancelled first, so only one animation writes offset.
        // The join makes the caller wait until this one finishes or is cancelled.
        animationJob?.cancel()
        val job =
            coroutineScope.launch {
                Animatable(offset.floatValue).animateTo(targetValue) {
                    offset.floatValue = value
                }
            }
        animationJob = job
        job.join()
    }

    /**
     * The connection is built once and cached, so later calls return it even if a different
     * overScrollState is passed.
     */
    fun createModifier(overScrollState: OverscrollState): NestedScrollConnection = modifier ?: RefreshNestedScrollConnection(this, overScrollState).also { modifier = it }
    fun getOverscrollEffect(): RefreshState = overscrollEffect.value
    suspend fun release(
        block: () -> Unit,
    ) {
        isPulling.value = false
        // Nothing happens while a refresh is already underway.
        if (!isOverscrolling.value) {
            // Reaching the threshold commits to a refresh; anything short of it springs back to 0.
            if (offset.floatValue >= threshold) {
                finishRelease(block)
            } else {
                isReleasing.value = true
                try {
                    animateOffsetTo(0f)
                } finally {
                    isReleasing.value = false
                    setOverscrollEffect(RefreshState.Idle)
                }
            }
        }
    }

    fun setOverscrollEffect(effect: RefreshState) {
        overscrollEffect.value = effect
    }

    suspend fun finishRelease(
        block: () -> Unit,
    ) {
        if (!isOverscrolling.value) {
            isOverscrolling.value = true
            try {
                animateOffsetTo(threshold)
            } finally {
                // If the user started pulling again during the settle animation, block is skipped
                // and the overscroll flag is cleared, so a later release can try again.
                if (!isPulling.value) {
                    setOverscrollEffect(RefreshState.Refreshing)
                    block()
                } else {
                    isOverscrolling.value = false
                }
            }
        }
    }

    suspend fun reset() {
        // Scale starts at 0 so scaledOffset collapses at once, then grows back to 1 over 200 ms
        // before offset returns to 0.
        scale.floatValue = 0f
        Animatable(0f).animateTo(1f, tween(durationMillis = 200, easing = CubicBezierEasing(0f, 0f, 0f, 0.37f))) {
            scale.floatValue = value
        }
        setOverscrollEffect(RefreshState.Idle)
        animateOffsetTo(0f)
    }
}

/** The phase, readable and settable under the name IndicatorDrawer, AnimateIndicatorCoroutine and app.ripple use. */
var OverscrollController.overscrollEffect: RefreshState
    get() = getOverscrollEffect()
    set(effect) = setOverscrollEffect(effect)
