package coroutines

/** Invented name of kotlinx CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
