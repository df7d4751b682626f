package app.ripple

import kotlin.jvm.internal.Ref
import m.c

suspend fun RippleNode.rippleExitCoroutine(targetRadius: Ref.FloatRef) {
    // Animates to the target with the same spec as rippleRadiusCoroutine.
    radius.c(targetRadius.element, m.d_2.k(120, m.w_2.b, 2))
}
