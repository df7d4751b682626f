package m

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

/** Obfuscated name of AnimationScope: e its value as a State, f its velocity vector. */
typealias k_2 = AnimationScope<Any?, AnimationVector>

val AnimationScope<*, *>.e: State<Any?> get() {
    val scope = this
    return object : State<Any?> { override val value: Any? get() = scope.value }
}

val AnimationScope<*, *>.f: AnimationVector get() = velocityVector
