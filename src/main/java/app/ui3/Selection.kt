package app.ui3

/** A text selection: its start and end anchors and whether the handles are crossed. */
data class Selection(@JvmField val start: AnchorInfo, @JvmField val end: AnchorInfo, @JvmField val handlesCrossed: Boolean) {
    companion object {
        /** A copy of [selection] with the values whose [mask] bit is clear (1 start, 2 end, 4 crossed) given here. */
        @JvmStatic
        fun copyWithDefaults(selection: Selection?, start: AnchorInfo?, end: AnchorInfo?, crossed: Boolean, mask: Int): Selection = Selection(
            if (mask and 1 != 0) selection!!.start else start!!,
            if (mask and 2 != 0) selection!!.end else end!!,
            if (mask and 4 != 0) selection!!.handlesCrossed else crossed,
        )
    }
}
