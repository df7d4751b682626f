package K2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Obfuscated toolkit shape factory: a is the rounded-corner shape of the given radius (dp). */
object j_2 {
    @JvmStatic fun a(cornerRadius: Float): Shape = RoundedCornerShape(cornerRadius.dp)
}
