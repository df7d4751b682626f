package D2

/** Obfuscated channel/mutex handle: f(owner) releases it. */
fun interface c_2 {
    fun f(owner: Any?)

    /** The owner slot of a lock (g.set(lock, owner)); the handle keeps no owner of its own. */
    class OwnerSlot {
        fun set(lock: c_2, owner: Any?) = Unit
    }

    companion object {
        @JvmField
        val g: OwnerSlot = OwnerSlot()
    }
}
