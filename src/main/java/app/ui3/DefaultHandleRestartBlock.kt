package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls

/** The restart block of defaultHandle: recomposes it with the same arguments. */
class DefaultHandleRestartBlock(private val modifier: Modifier, private val isVisible: Function0<Any?>, private val isLeft: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = defaultHandle(modifier, isVisible, isLeft, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
