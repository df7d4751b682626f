package Q

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** Obfuscated holder of the magnifier animation values: b the Offset converter, c the displacement threshold (packed). */
object N_2 {
    @JvmField
    val b: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
    @JvmField
    val c: Long = Offset(1f, 1f).packedValue
}
