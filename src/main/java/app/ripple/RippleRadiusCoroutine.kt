package app.ripple

import kotlin.jvm.internal.Ref
import m.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.rippleRadiusCoroutine(node: RippleNode, targetRadius: Ref.FloatRef) {
    if (!isActive) return
    // Waits for the running press job before animating to the target
    node.pressRelease?.join()

    // Uses the same animation spec as the exit path.
    node.radius.c(targetRadius.element, m.d_2.k(120, m.w_2.b, 2))
}
