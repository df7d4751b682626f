package app.ui

/**
 * Suspends for the whole v2.v_2.d call, built from source and store with null last.
 */
suspend fun dataLoadCoroutine(source: z0.x_2, store: TextDragObserver) {
    v2.v_2.d(DragGesturesWithObserver(source, store, null))
}
