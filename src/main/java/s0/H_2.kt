package s0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Obfuscated holder: a is the default fill type (non-zero). */
object H_2 {
    val a: PathFillType = PathFillType.NonZero
}
