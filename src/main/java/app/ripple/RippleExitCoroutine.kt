package app.ripple

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun RippleNode.rippleExitCoroutine(targetAlpha: Ref.FloatRef) {
    // Animates to the target with the same spec as rippleAlphaCoroutine.
    alpha.animateTo(targetAlpha.element, tween(120, easing = FastOutSlowInEasing))
}
