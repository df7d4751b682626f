package C

/** Obfuscated merged lambda (kind 13: the recomposer's shutdown completion, which has nothing more to do). */
class P_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
