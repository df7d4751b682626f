package d0

/**
 * Obfuscated SnapshotStateObserver internals: g the lock, i the current scope map, c the
 * sending-notifications flag, f the scope maps (d their array, f their count), b() drains the
 * pending changes and tells whether any were found.
 */
class t_2 {
    @JvmField val g = Any()
    @JvmField var i: s_2? = null
    @JvmField var c: Boolean = false
    @JvmField val f = ScopeMaps()

    fun b(): Boolean = false

    class ScopeMaps {
        @JvmField var d: Array<Any?> = arrayOfNulls(16)
        @JvmField var f: Int = 0
    }
}
