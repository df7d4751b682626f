package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls

/** The restart block of defaultHandle: recomposes it with the same arguments. */
class DefaultHandleRestartBlock(private val m: Modifier, private val visible: Function0<Any?>, private val isLeft: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = defaultHandle(m, visible, isLeft, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
