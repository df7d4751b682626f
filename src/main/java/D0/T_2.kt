package D0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Obfuscated name of Measurable; e is measure(constraints). */
typealias T_2 = Measurable

fun Measurable.e(constraints: Constraints): Placeable = measure(constraints)
