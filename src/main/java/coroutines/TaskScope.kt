package coroutines

/** Invented name of kotlinx CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
