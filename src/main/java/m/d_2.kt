package m

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Obfuscated holder of animation-core helpers: j is Float's VectorConverter. */
object d_2 {
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
