package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/**
 * Obfuscated animation facade: a(v) Animatable(v), j the Float vector converter (its b is
 * convertFromVector, c applies it), i the coroutine context's duration scale, k a tween.
 */
object d_2 {
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    @JvmStatic
    fun i(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    /** tween(durationMillis, easing = easing); mask 2: the delay is left at its default. */
    @JvmStatic
    fun <T> k(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<T> = tween(durationMillis, easing = easing)
}

/** convertFromVector of a converter. */
@Suppress("UNCHECKED_CAST")
val TwoWayConverter<*, *>.b: (AnimationVector) -> Any? get() = convertFromVector as (AnimationVector) -> Any?

/** Applies a from-vector conversion. */
fun ((AnimationVector) -> Any?).c(vector: AnimationVector): Any? = this(vector)
