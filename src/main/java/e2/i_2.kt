package e2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands for kotlin's SuspendLambda (internal to the standard library): a lowered suspend lambda
 * of [arity] parameters that is its own Continuation; `m` is create(completion, value), `q` is
 * invokeSuspend(result). The bodies written on it never suspend.
 */
abstract class i_2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** create(value, completion); as in kotlin's BaseContinuationImpl, a lambda that never re-creates itself leaves it unset. */
    open fun m(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    abstract fun q(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(runCatching { q(result.getOrThrow()) })
    }
}
