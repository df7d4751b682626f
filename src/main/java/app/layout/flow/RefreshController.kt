/*
 * Tracks a pull-to-refresh gesture: the pulled offset, its phase, and flags for pulling, releasing
 * and refreshing, shared with the nested-scroll connection built by connectionFor. On release, a
 * pull at or past threshold settles at threshold and runs the refresh block, while a shorter pull
 * animates back to 0. Every offset animation goes through animateOffsetTo, which cancels the one
 * running, so the newest target wins.
 */
package app.layout.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.MutatorMutex
import app.layout.overscroll.OverscrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshController(val coroutineScope: CoroutineScope) {
    val offset = mutableFloatStateOf(0f)
    private val phaseState = mutableStateOf<RefreshState>(RefreshState.Idle)
    /**
     * Fraction of threshold pulled, clamped to 0..1; e.g. offset 60 with threshold 120 gives 0.5,
     * and a threshold of 0 or less gives 0 instead of dividing by zero.
     */
    val pullProgress = derivedStateOf { if (threshold > 0f) (offset.floatValue / threshold).coerceIn(0f, 1f) else 0f }
    val targetOffset = mutableFloatStateOf(0f)
    val isRefreshing = mutableStateOf(false)
    val isPulling = mutableStateOf(false)
    val isReleasing = mutableStateOf(false)
    val scale = mutableFloatStateOf(1f)
    val scaledOffset = derivedStateOf { offset.floatValue * scale.floatValue }
    val mutex = MutatorMutex()

    var animationJob: Job? = null
    var connection: RefreshNestedScrollConnection? = null
    var threshold: Float = 0f

    /** The farthest the offset may be pulled, in px. */
    var maxOffset: Float = 0f

    /**
     * The animation runs in coroutineScope and is then joined, so a later call can cancel it
     * through animationJob while this caller still waits for it to end.
     */
    suspend fun animateOffsetTo(targetValue: Float) {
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
     * overscrollState is passed.
     */
    fun connectionFor(overscrollState: OverscrollState): NestedScrollConnection = connection ?: RefreshNestedScrollConnection(this, overscrollState).also { connection = it }
    val phase: RefreshState get() = phaseState.value
    suspend fun release(
        block: () -> Unit,
    ) {
        isPulling.value = false
        // A release during a running refresh only clears isPulling.
        if (!isRefreshing.value) {
            if (offset.floatValue >= threshold) {
                finishRelease(block)
            } else {
                // The finally clears isReleasing and returns the phase to Idle even when the
                // return animation is cancelled.
                isReleasing.value = true
                try {
                    animateOffsetTo(0f)
                } finally {
                    isReleasing.value = false
                    setPhase(RefreshState.Idle)
                }
            }
        }
    }

    fun setPhase(phase: RefreshState) {
        phaseState.value = phase
    }

    suspend fun finishRelease(
        block: () -> Unit,
    ) {
        if (!isRefreshing.value) {
            isRefreshing.value = true
            try {
                animateOffsetTo(threshold)
            } finally {
                // If the user started pulling again during the settle animation, block is skipped
                // and the refreshing flag is cleared, so a later release can try again.
                if (!isPulling.value) {
                    setPhase(RefreshState.Refreshing)
                    block()
                } else {
                    isRefreshing.value = false
                }
            }
        }
    }

    suspend fun reset() {
        scale.floatValue = 0f
        // Scale jumps to 0, then eases back to 1 over 200 ms, which scaledOffset follows, before
        // the phase goes Idle and the offset animates to 0.
        Animatable(0f).animateTo(1f, tween(durationMillis = 200, easing = CubicBezierEasing(0f, 0f, 0f, 0.37f))) {
            scale.floatValue = value
        }
        setPhase(RefreshState.Idle)
        animateOffsetTo(0f)
    }
}
