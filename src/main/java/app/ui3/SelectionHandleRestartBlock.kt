package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls

/** The restart block of selectionHandle. */
class SelectionHandleRestartBlock(
    private val p: OffsetProvider, private val s: Boolean, private val dir: b1.j_2, private val crossed: Boolean,
    private val color: Long, private val size: Float, private val m: Modifier, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        selectionHandle(p, s, dir, crossed, color, size, m, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
}
