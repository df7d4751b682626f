package Q

import androidx.compose.runtime.Composer
import app.layout.flow.RuntimeCalls

/** Obfuscated restart block of selectionHandle. */
class c_2(
    private val p: l_2, private val s: Boolean, private val dir: b1.j_2, private val crossed: Boolean,
    private val color: Long, private val size: Float, private val m: f0.p_2, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.ui3.selectionHandle(p, s, dir, crossed, color, size, m, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
}
