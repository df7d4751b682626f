package text.input.bridge

import androidx.compose.runtime.Recomposer

/**
 * The Recomposer's (internal) shutdown state: [stateLock] the lock, [runnerJob] the running job,
 * [state] its state flow, [workContinuation] the pending work, [closeCause] the close cause.
 */
class RecomposerShutdownState {
    @JvmField val stateLock = Any()
    @JvmField var runnerJob: kotlinx.coroutines.Job? = null
    @JvmField val state = StateRef()
    @JvmField var workContinuation: Any? = null
    @JvmField var closeCause: Throwable? = null

    /** The state flow's value holder: updateState(expected, value) sets the value. */
    class StateRef : java.util.concurrent.atomic.AtomicReference<Recomposer.State?>() {
        fun updateState(expected: Recomposer.State?, value: Recomposer.State) = set(value)
    }
}
