/*
 * A suspend block that, when invoked, fires a gesture-threshold haptic tick only if the refresh
 * controller is in the Releasing phase at that moment.
 */
package app.layout.flow

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshTriggerCollector(
    private val controller: RefreshController,
    private val haptic: HapticFeedback,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any other phase, including Pulling, does nothing.
        if (controller.phase == RefreshState.Releasing) {
            haptic.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
        }
    }
}
