/*
 * Watches pointer events in the main pass in an endless loop. While a pull or release is in
 * progress, it launches the release coroutine on the given scope for each event in which every
 * pointer is lifted.
 */
package app.layout.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class ReleaseObserver(
    private val controller: RefreshController,
    private val scope: CoroutineScope,
    private val onRefresh: MutableState<Any?>,
    completion: Continuation<Any?>?
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // The loop has no exit of its own and ends only when the pointer-input coroutine is
        // cancelled.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Events during Idle, Refreshing or Finishing are ignored.
            if (controller.phase == RefreshState.Pulling || controller.phase == RefreshState.Releasing) {
                // Launch only once no pointer is pressed any more.
                if (event.changes.all { !it.pressed }) {
                    scope.launch(block = RefreshReleaseCoroutine(controller, onRefresh, null))
                }
            }
        }
    }
}
