package s0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Obfuscated holder of DefaultFillType (a). */
object H_2 {
    val a: PathFillType = DefaultFillType
}
