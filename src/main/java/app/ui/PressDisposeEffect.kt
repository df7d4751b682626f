/*
 * Ties a press tracker's cleanup to the effect leaving composition: a press still held in the
 * shared state gets a Cancel on the source.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** The press tracker's dispose effect: on dispose a pending press is cancelled and forgotten. */
class PressDisposeEffect(
    private val state: MutableState<Any?>,
    private val kind: Int,
    private val source: MutableInteractionSource,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            (state.value as? PressInteraction.Press)?.let { source.tryEmit(PressInteraction.Cancel(it)) }
            // Cleared whatever the state held, and whether or not tryEmit accepted the cancel.
            state.value = null
        }
    }
}
