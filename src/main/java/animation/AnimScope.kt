package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/** Invented name of AnimationScope (Float); currentValue is its value as a State. */
typealias AnimScope = AnimationScope<Float, AnimationVector1D>

val AnimationScope<Float, AnimationVector1D>.currentValue: State<Any?> get() {
    val scope = this
    return object : State<Any?> { override val value: Any? get() = scope.value }
}
