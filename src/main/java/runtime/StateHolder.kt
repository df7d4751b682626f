package runtime

/** Invented name of MutableState. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
