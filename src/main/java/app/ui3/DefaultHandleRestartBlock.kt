package app.ui3

import androidx.compose.runtime.Composer
import app.layout.flow.RuntimeCalls

/** The restart block of defaultHandle: recomposes it with the same arguments. */
class DefaultHandleRestartBlock(private val m: f0.p_2, private val visible: Function0<Any?>, private val isLeft: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = defaultHandle(m, visible, isLeft, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
