package Q

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Obfuscated facade: x(n) is n.sp. */
object k0_2 {
    @JvmStatic
    fun x(value: Int): TextUnit = value.sp
}
