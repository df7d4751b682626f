package concurrency

/** Invented name of kotlinx.coroutines.ThreadContextElement. */
typealias ThreadStateElement = kotlinx.coroutines.ThreadContextElement<*>
