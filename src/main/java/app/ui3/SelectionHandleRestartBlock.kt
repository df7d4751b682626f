/*
 * Keeps all of selectionHandle's arguments, including its defaults mask, so the runtime can call
 * it again unchanged when that handle's scope is invalidated.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.flow.RuntimeCalls

/** The restart block of selectionHandle. */
class SelectionHandleRestartBlock(
    private val positionProvider: OffsetProvider, private val isStartHandle: Boolean, private val direction: androidx.compose.ui.text.style.ResolvedTextDirection, private val handlesCrossed: Boolean,
    private val minTouchTargetSize: Long, private val lineHeight: Float, private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed gets bit 0 added to force the rerun, while defaults is passed through unchanged
     * so omitted parameters keep their default values.
     */
    override fun invoke(composer: Composer, force: Int) =
        selectionHandle(positionProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
}
