package app.ui

import androidx.compose.ui.geometry.Offset
import common.ProfileState

/** onTap of a pointer-input block: hands the position to [state] (the int picked the merged body). */
class GestureCallback(private val state: ProfileState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = state.onTap(offset)
}
