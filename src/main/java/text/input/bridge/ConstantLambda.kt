package text.input.bridge

/** Merged foundation lambda that gives back the [value] it holds. */
class ConstantLambda(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
