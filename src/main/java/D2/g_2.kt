package D2

import kotlinx.coroutines.sync.Semaphore

/** Obfuscated semaphore: b releases a permit. */
class g_2 private constructor(private val semaphore: Semaphore) : Semaphore by semaphore {
    constructor(permits: Int) : this(Semaphore(permits))

    fun b() = semaphore.release()
}
