/*
 * Suspend lambda that ends a held interaction by delegating to emitRelease, which the companion
 * also exposes for callers without an instance.
 */
package app.layout.flow

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.layout.interaction.ActionHandle
import app.layout.interaction.ActionRelease
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HoldReleaseEffect(
    val state: MutableState<ActionHandle?>,
    completion: Continuation<Unit>?,
    val interactionSource: MutableInteractionSource,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        emitRelease(state, interactionSource)
    }

    companion object {
        suspend fun emitRelease(
            state: MutableState<ActionHandle?>,
            interactionSource: MutableInteractionSource){
            // The state is cleared only after the release is emitted, and a null state emits
            // nothing, so repeated calls send at most one release per stored handle.
            if (state.value != null) {
                interactionSource.emit(ActionRelease())
                state.value = null
            }
        }
    }
}
