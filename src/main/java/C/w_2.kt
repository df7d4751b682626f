package C

import androidx.compose.runtime.Composer

/** Obfuscated restart block of simpleLayout. */
class w_2(private val m: f0.p_2, private val content: Z.f_2, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui3.simpleLayout(m, content, composer, R.r_2.A(changed or 1))
}
