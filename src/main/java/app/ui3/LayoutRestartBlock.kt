/*
 * Keeps one restartable composable's arguments for recomposition; kind decides which target is
 * rerun and which types the two Any? fields must hold.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls
import androidx.compose.runtime.internal.ComposableLambda

/** Restart block (one class for several): kind 3 a text-field decoration ([app.layout.flow.OutlinedFieldDecorator]), the others simpleLayout. */
class LayoutRestartBlock(private val modifierOrDecorator: Any?, private val content: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kind 3 needs an OutlinedFieldDecorator and a Function2, and every other kind needs a
     * Modifier and a ComposableLambda, otherwise the cast throws; both paths OR bit 0 into changed
     * to force the rerun.
     */
    override fun invoke(composer: Composer, force: Int) =
        if (kind == 3) (modifierOrDecorator as app.layout.flow.OutlinedFieldDecorator).Decoration(content as Function2<*, *, *>, composer, RuntimeCalls.updateChangedFlags(changed or 1))
        else simpleLayout(modifierOrDecorator as Modifier, content as ComposableLambda, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
