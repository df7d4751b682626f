package c1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Obfuscated facade: i is the constraints offset by (horizontal, vertical). */
object b_2 {
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)
}
