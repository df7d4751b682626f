package R

import androidx.compose.runtime.Recomposer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Obfuscated recomposer shutdown state: c the lock, d the running job, u the state (l is
 * compare-and-set), r the pending work, e the close cause.
 */
class y0_2 {
    @JvmField val c = Any()
    @JvmField var d: Job? = null
    @JvmField val u = StateRef()
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null

    class StateRef : AtomicReference<Recomposer.State?>() {
        fun l(expected: Recomposer.State?, value: Recomposer.State) = set(value)
    }
}

fun Job.a(cause: java.util.concurrent.CancellationException) = cancel(cause)

fun Job.x(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
