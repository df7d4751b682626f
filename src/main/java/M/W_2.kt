package M

/** Obfuscated output transformation of a text field state; b maps a packed source range to the transformed text. */
class W_2 {
    companion object {
        @JvmStatic
        fun b(range: Long, mapping: app.ui.OffsetMappingCalculator, affinity: V_2): Long {
            val start = mapping.map((range shr 32).toInt(), true)
            val end = mapping.map(range.toInt(), true)
            // Each end maps to a range; the affinity picks its start or its end.
            fun pick(r: Long) = if (affinity == V_2.Start) (r shr 32).toInt() else r.toInt()
            return app.ui3.PackedTextRange.of(pick(start), pick(end))
        }
    }
}
