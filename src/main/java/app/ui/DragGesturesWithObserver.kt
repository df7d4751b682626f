/*
 * Connects a pointer input scope's drag detection to a TextDragObserver: invoke launches one
 * coroutine in the given scope, which then passes each drag callback on to the observer.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The coroutineScope block that feeds the drag gestures of [source] to a [TextDragObserver]. */
class DragGesturesWithObserver(private val source: PointerInputScope, private val observer: TextDragObserver, private val unused: Any?) {
    fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Suspends while the pointer input lasts; onStart gets the first position and each
            // drag passes only its delta, without the pointer change.
            source.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { _, delta -> observer.onDrag(delta) },
            )
        }
    }
}
