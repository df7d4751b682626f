package app.ui

/**
 * The offset mapping of a text transformation (OffsetMappingCalculator): recordEditOperation records
 * an edit, map(offset, fromSource) maps an offset through the recorded edits to a packed text range.
 */
class OffsetMappingCalculator(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    private val edits = ArrayList<IntArray>()

    /** The source range start until end was replaced by newLength chars. */
    fun recordEditOperation(start: Int, end: Int, newLength: Int) {
        edits.add(intArrayOf(start, end, newLength))
    }

    fun map(offset: Int, fromSource: Boolean): Long {
        var lo = offset
        var hi = offset
        for (edit in if (fromSource) edits else edits.asReversed()) {
            val (from, to) = if (fromSource) edit[1] - edit[0] to edit[2] else edit[2] to edit[1] - edit[0]
            val start = edit[0]
            // An offset inside the replaced range maps to the whole new range; one after it shifts.
            if (lo > start) lo = if (lo < start + from) start else lo - from + to
            if (hi > start) hi = if (hi < start + from) start + to else hi - from + to
        }
        return app.ui3.PackedTextRange.of(lo, hi)
    }
}
