package vectors

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Invented holder of DefaultFillType. */
object VectorDefaults {
    val fillType: PathFillType = DefaultFillType
}
