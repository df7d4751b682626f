package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Obfuscated facade: a is RoundedCornerShape(size dp). */
object e_2 {
    @JvmStatic
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
