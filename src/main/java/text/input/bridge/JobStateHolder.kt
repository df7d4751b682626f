package text.input.bridge

/** A job's state as kotlinx.coroutines keeps it (internal there): state() is the current state, offer(value) offers a value. */
interface JobStateHolder {
    fun state(): Any?

    fun offer(value: Any?): Any?
}
