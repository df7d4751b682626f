package app.ripple

import kotlin.jvm.internal.Ref
import m.c
import v2.h
import v2.r

suspend fun v2.t_2.rippleRadiusCoroutine(node: RippleNode, targetRadius: Ref.FloatRef) {
    if (!v2.v_2.n(h())) return
    // Waits for the running press job before animating to the target
    node.pressRelease?.r()

    // Uses the same animation spec as the exit path.
    node.radius.c(targetRadius.element, m.d_2.k(120, m.w_2.b, 2))
}
