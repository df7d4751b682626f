package emoji.loader

/** The caller's loading callback; told when loading fails. */
open class StreamsKt {
    open fun onFailed(throwable: Throwable?) {}
}
