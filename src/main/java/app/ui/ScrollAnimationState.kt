package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * An updatable Float animation (the library's UpdatableAnimationState): its last frame time, value,
 * velocity and vectorized spec; targetVector is zero.
 */
class ScrollAnimationState(var value: Float, val spec: VectorizedAnimationSpec<AnimationVector1D>) {
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocity: AnimationVector1D = AnimationVector1D(0f)

    companion object {
        @JvmStatic
        val targetVector = AnimationVector1D(0f)
    }
}
