package unit

import androidx.compose.ui.unit.Dp

/** Invented name of Dp; compare(a, b) compares two dp values. */
typealias DpValue = Dp

fun Dp.Companion.compare(a: Float, b: Float): Int = a.compareTo(b)
