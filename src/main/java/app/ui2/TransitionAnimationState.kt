package app.ui2

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.mutableStateOf

/**
 * An infinite transition's per-animation state (internal to animation-core): its initial and
 * target values, the animation between them, whether it has finished, whether it restarts on the
 * next frame, and the transition, whose refreshChildNeeded asks for a refresh.
 */
class TransitionAnimationState(
    var initialValue: Float,
    var targetValue: Float,
    var animation: TargetBasedAnimation<Float, AnimationVector1D>,
    val transition: Transition,
) {
    var isFinished = false
    var startOnTheNextFrame = false

    class Transition {
        val refreshChildNeeded = mutableStateOf(false)
    }
}
