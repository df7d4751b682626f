package app.ui

import androidx.compose.ui.geometry.Offset

/** onTap of a pointer-input block: hands the position to [onTap] (the int picked the merged body). */
class GestureCallback(private val onTap: (Offset) -> Unit, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = onTap(offset)
}
