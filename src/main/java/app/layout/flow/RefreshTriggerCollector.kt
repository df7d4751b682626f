package app.layout.flow

import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshTriggerCollector(
    private val stateHolder: RefreshController,
    private val dispatcher: HapticFeedback,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Acts only in the Releasing state. Every other state returns at once.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (stateHolder.phase == RefreshState.Releasing) {
            dispatcher.performHapticFeedback(23)
        }
    }
}
