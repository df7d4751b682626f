package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Obfuscated animation facade: a(v) Animatable(v), j the Float vector converter (b.c converts a vector back). */
object d_2 {
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmField
    val j = FloatConverter()

    class FloatConverter {
        @JvmField
        val b = FromVector()
    }

    class FromVector {
        fun c(vector: Any?): Float = (vector as AnimationVector1D).value
    }
}
