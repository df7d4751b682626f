/*
 * Settles the vertical overscroll by starting yMotion from the current offset toward 0 with the
 * given velocity. It then runs one VelocityFrameCallback per frame until the callback reports done
 * or the scope stops.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.ripple

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.verticalVelocityDecayCoroutine(
    owner: OverscrollController,
    velocity: Float
) {
    owner.yMotion.start(
        owner.offsetY,
        0f,
        velocity
    )
    // -1 tells the first callback to record its time and skip the step.
    val lastTime = Ref.LongRef().apply { element = -1L }
    var isDone = false
    try {
        while (!isDone && isActive) {
            // Kind 1 selects the vertical branch, and lastTime is shared across the per-frame
            // callbacks.
            isDone = coroutineContext.monotonicFrameClock
                .withFrameNanos(VelocityFrameCallback(lastTime, owner, 1))
        }
    } finally {
        // Runs on finish and on cancel, snapping an offset within 1 to 0 and clearing drag.
        if (abs(owner.offsetY) <= 1f) {
            owner.setOffsetY(0f)
            owner.dragY = 0f
        }
    }
}
