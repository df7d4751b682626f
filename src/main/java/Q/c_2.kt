package Q

import androidx.compose.runtime.Composer

/** Obfuscated restart block of selectionHandle. */
class c_2(
    private val p: l_2, private val s: Boolean, private val dir: b1.j_2, private val crossed: Boolean,
    private val color: Long, private val size: Float, private val m: f0.p_2, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.ui3.selectionHandle(p, s, dir, crossed, color, size, m, composer, R.r_2.A(changed or 1), defaults)
}
