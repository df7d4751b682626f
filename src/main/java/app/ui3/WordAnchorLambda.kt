package app.ui3

/** The lazy anchor of a dragged handle: the anchor at the current offset. */
class WordAnchorLambda(private val info: SelectableInfo, private val currentOffset: Int, private val otherOffset: Int, private val layout: SingleSelectionLayout, private val line: Lazy<Any?>) : () -> Any? {
    override fun invoke(): Any? = info.anchorForOffset(currentOffset)
}
