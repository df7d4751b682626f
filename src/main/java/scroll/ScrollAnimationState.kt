package scroll

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

/** An updatable Float animation: its last frame time, value, velocity and vectorized spec; targetVector is zero. */
class ScrollAnimationState(var value: Float, val spec: VectorizedAnimationSpec<AnimationVector1D>) {
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocity: AnimationVector1D = AnimationVector1D(0f)

    companion object {
        @JvmStatic
        val targetVector = AnimationVector1D(0f)
    }
}

fun VectorizedAnimationSpec<AnimationVector1D>.durationNanos(initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): Long =
    getDurationNanos(initial, target, velocity)

fun VectorizedAnimationSpec<AnimationVector1D>.valueFromNanos(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): AnimationVector1D =
    getValueFromNanos(playTime, initial, target, velocity)

fun VectorizedAnimationSpec<AnimationVector1D>.velocityFromNanos(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, velocity: AnimationVector1D): AnimationVector1D =
    getVelocityFromNanos(playTime, initial, target, velocity)
