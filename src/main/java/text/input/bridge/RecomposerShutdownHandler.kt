package text.input.bridge

/** The recomposer's shutdown completion handler (merged lambda kind 13), which has nothing more to do. */
class RecomposerShutdownHandler(private val recomposer: Any?, private val kind: Int, private val cause: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
