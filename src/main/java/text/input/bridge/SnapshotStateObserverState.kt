package text.input.bridge

/**
 * SnapshotStateObserver's (internal) state: [observedScopeMapsLock] the lock, [currentMap] the current scope map,
 * [sendingNotifications], [observedScopeMaps] the scope maps (content, size); drainChanges() drains the pending
 * changes and tells whether any were found.
 */
class SnapshotStateObserverState {
    @JvmField val observedScopeMapsLock = Any()
    @JvmField var currentMap: ObservedScopeMap? = null
    @JvmField var sendingNotifications: Boolean = false
    @JvmField val observedScopeMaps = ScopeMaps()

    fun drainChanges(): Boolean = false

    class ScopeMaps {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size: Int = 0
    }
}
