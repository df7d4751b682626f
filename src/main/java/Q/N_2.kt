package Q

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** Obfuscated holder of the magnifier animation values: a the spring, b the Offset converter, c the displacement threshold (packed). */
object N_2 {
    /** The magnifier's spring, settling within the displacement threshold [c]. */
    @JvmField
    val a: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(1f, 1f))
    @JvmField
    val b: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
    @JvmField
    val c: Long = Offset(1f, 1f).packedValue
}
