package app.ripple

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun RippleNode.rippleExitCoroutine(targetRadius: Ref.FloatRef) {
    // Animates to the target with the same spec as rippleRadiusCoroutine.
    radius.animateTo(targetRadius.element, tween(120, easing = FastOutSlowInEasing))
}
