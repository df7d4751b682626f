package app.ui

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/** Emits the cancel of a press (a registered one or the hover press) on focus loss. */
class CancelPressJob(private val node: ClickableNode, private val activePress: ActivePress, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource?.emit(PressInteraction.Cancel(activePress.press))
    }
}
