/*
 * Both variants throw ClassCastException for every argument, so invoke never returns a value.
 */
package app.ripple

/**
 * Function object whose variants reject every argument.
 */
class ThrowingBlock(val variant: Int) : (Any) -> Any {

    override fun invoke(it: Any): Any = when (variant) {
        0 -> throw ClassCastException()
        else -> throw ClassCastException()
    }

    companion object {
        @JvmField
        val FIRST = ThrowingBlock(0)

        @JvmField
        val SECOND = ThrowingBlock(1)
    }
}
