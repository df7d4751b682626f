package P1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls

/** Obfuscated restart block of defaultHandle. */
class F_2(private val m: Modifier, private val visible: Function0<Any?>, private val isLeft: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui3.defaultHandle(m, visible, isLeft, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
