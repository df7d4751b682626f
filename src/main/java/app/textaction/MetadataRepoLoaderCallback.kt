package app.textaction

/** The caller's loading callback; told when loading fails. */
open class MetadataRepoLoaderCallback {
    open fun onFailed(throwable: Throwable?) {}
}
