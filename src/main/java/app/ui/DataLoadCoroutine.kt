package app.ui

import kotlinx.coroutines.coroutineScope

/**
 * Suspends for the whole coroutineScope call, built from source and store with null last.
 */
suspend fun dataLoadCoroutine(source: z0.x_2, store: TextDragObserver) {
    coroutineScope { DragGesturesWithObserver(source, store, null).invoke(this) }
}
