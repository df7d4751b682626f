package text.input.bridge

/** The Compose runtime's (internal) StateObjectImpl: recordReadIn(kind) records a read of that kind. */
interface StateObjectImpl {
    fun recordReadIn(kind: Int)
}
