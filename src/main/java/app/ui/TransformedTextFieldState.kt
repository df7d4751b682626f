package app.ui

import androidx.compose.runtime.State

/**
 * The text field state seen through its output transformation (foundation-internal): the
 * transformed text state, the untransformed text and the selection wedge affinity state;
 * mapFromTransformed maps a transformed range back (identity here).
 */
class TransformedTextFieldState(@JvmField val transformedText: State<Any?>?) {
    fun mapFromTransformed(range: Long): Long = range

    lateinit var untransformed: UntransformedState
    lateinit var selectionWedgeAffinity: State<Any?>

    fun interface UntransformedState { fun untransformedText(): TextFieldCharSequence }

    companion object {
        /** Maps a packed source range to the transformed text; each end's affinity picks the start or end of the range it maps to. */
        @JvmStatic
        fun mapToTransformed(range: Long, mapping: OffsetMappingCalculator, affinity: SelectionWedgeAffinity): Long {
            val start = mapping.map((range shr 32).toInt(), true)
            val end = mapping.map(range.toInt(), true)
            // Each end maps to a range; the affinity picks its start or its end.
            fun pick(r: Long) = if (affinity == SelectionWedgeAffinity.Start) (r shr 32).toInt() else r.toInt()
            return app.ui3.PackedTextRange.of(pick(start), pick(end))
        }
    }
}
