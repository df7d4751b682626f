package app.ui

import androidx.compose.ui.text.TextRange

/** sameRange tells whether two selections are equal. */
object Timing {
    @JvmStatic
    fun sameRange(a: TextRange, b: TextRange): Boolean = a == b
}
