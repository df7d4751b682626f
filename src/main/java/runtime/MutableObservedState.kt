package runtime

/** Invented name of MutableState. */
typealias MutableObservedState<T> = androidx.compose.runtime.MutableState<T>
