/*
 * Keeps handlePopup's position provider, alignment, content and change flags so the runtime can
 * rerun it with the same inputs when its scope is invalidated.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import app.layout.flow.RuntimeCalls

/** The restart block of handlePopup: recomposes it with the same arguments. */
class HandlePopupRestartBlock(private val positionProvider: OffsetProvider, private val alignment: Alignment, private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 of changed marks the call as forced under Compose's changed-flags convention.
     */
    override fun invoke(composer: Composer, force: Int) = handlePopup(positionProvider, alignment, content, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
