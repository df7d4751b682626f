package d0

/** Obfuscated SnapshotStateObserver internals: g the lock, i the current scope map. */
class t_2 {
    @JvmField val g = Any()
    @JvmField var i: s_2? = null
}
