package R

import androidx.compose.runtime.MonotonicFrameClock

/** MonotonicFrameClock.e(onFrame) is withFrameNanos(onFrame). */
suspend fun <T> MonotonicFrameClock.e(onFrame: (Long) -> T): T = withFrameNanos(onFrame)
