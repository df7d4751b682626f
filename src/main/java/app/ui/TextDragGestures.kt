package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Suspends for the whole coroutineScope call, built from pointerInputScope and observer with null last.
 */
suspend fun detectDragGesturesWithObserver(pointerInputScope: PointerInputScope, observer: TextDragObserver) {
    coroutineScope { DragGesturesWithObserver(pointerInputScope, observer, null).invoke(this) }
}
