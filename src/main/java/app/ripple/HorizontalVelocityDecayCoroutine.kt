/*
 * Settles the horizontal overscroll by starting xMotion from the current offset toward 0 with the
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

suspend fun CoroutineScope.horizontalVelocityDecayCoroutine(
    owner: OverscrollController,
    velocity: Float
) {
    owner.xMotion.start(
        owner.offsetX,
        0f,
        velocity
    )
    // -1 means no frame yet, so the first callback only records its time.
    val lastTime = Ref.LongRef().apply { element = -1L }
    var isDone = false
    try {
        while (!isDone && isActive) {
            // Each frame gets a new callback, but all share lastTime, so elapsed time spans
            // frames.
            isDone = coroutineContext.monotonicFrameClock
                .withFrameNanos(VelocityFrameCallback(lastTime, owner, 0))
        }
    } finally {
        // Runs on finish and on cancel: an offset within 1 either way snaps to 0 and drag clears,
        // while a larger one stays.
        if (abs(owner.offsetX) <= 1f) {
            owner.setOffsetX(0f)
            owner.dragX = 0f
        }
    }
}
