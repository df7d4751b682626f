package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

/** Obfuscated name of Animatable; c is its value as a State. */
typealias c_2 = Animatable<Any?, AnimationVector>

/** Animatable(initial, converter, threshold) (the mask covers the label). */
@Suppress("UNCHECKED_CAST")
fun c_2(initial: Any?, converter: TwoWayConverter<*, *>, threshold: Any?, mask: Int): c_2 =
    Animatable(initial, converter as TwoWayConverter<Any?, AnimationVector>, threshold)

val Animatable<*, *>.c: State<Any?> get() = asState()

/** Its current value. */
fun Animatable<*, *>.d(): Any? = value
