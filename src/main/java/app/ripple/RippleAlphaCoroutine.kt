package app.ripple

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.rippleAlphaCoroutine(node: RippleNode, targetAlpha: Ref.FloatRef) {
    if (!isActive) return
    // Waits for the running press job before animating to the target
    node.pressRelease?.join()

    // Uses the same animation spec as the exit path.
    node.alpha.animateTo(targetAlpha.element, tween(120, easing = FastOutSlowInEasing))
}
