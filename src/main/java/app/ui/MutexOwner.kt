package app.ui

import kotlinx.coroutines.sync.Mutex

/** The owner slot of a lock (set(lock, owner)), internal to kotlinx's Mutex; a Mutex seen through its public API keeps no owner here. */
object MutexOwner {
    fun set(lock: Mutex, owner: Any?) = Unit
}
