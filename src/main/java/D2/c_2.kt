package D2

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/** Obfuscated mutex: g updates its owner field, f(owner) unlocks. */
class c_2 private constructor(private val mutex: Mutex) : Mutex by mutex {
    constructor() : this(Mutex())

    @Volatile
    @JvmField
    var owner: Any? = null

    fun f(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val g: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}
