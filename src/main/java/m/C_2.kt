package m

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for an infinite transition's per-animation state (library internal): d initial value,
 * e target value, g the animation between them, h finished, i restart on the next frame, and k the
 * transition, whose b asks for a refresh.
 */
class C_2(
    var d: Float,
    var e: Float,
    var g: TargetBasedAnimation<Float, AnimationVector1D>,
    val k: Transition,
) {
    var h = false
    var i = false

    class Transition {
        val b = mutableStateOf(false)
    }
}
