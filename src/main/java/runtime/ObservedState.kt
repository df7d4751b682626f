package runtime

/** Invented name of State. */
typealias ObservedState<T> = androidx.compose.runtime.State<T>
