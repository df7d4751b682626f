package app.ui

/** Receives errors. */
fun interface ErrorSink<T> {
    fun onError(error: T)
}
