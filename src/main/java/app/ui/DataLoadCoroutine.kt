package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Suspends for the whole coroutineScope call, built from source and store with null last.
 */
suspend fun dataLoadCoroutine(source: PointerInputScope, store: TextDragObserver) {
    coroutineScope { DragGesturesWithObserver(source, store, null).invoke(this) }
}
