package Q

/** Obfuscated lazy anchor for a dragged handle: the anchor at the current offset. */
class A_2(private val info: v_2, private val currentOffset: Int, private val otherOffset: Int, private val layout: Q_2, private val line: Lazy<Any?>) : () -> Any? {
    override fun invoke(): Any? = info.a(currentOffset)
}
