package M

/** Obfuscated output transformation of a text field state; b maps a packed source range to the transformed text. */
class W_2 {
    companion object {
        @JvmStatic
        fun b(range: Long, mapping: F0.v_2, affinity: V_2): Long {
            val start = mapping.a((range shr 32).toInt(), true)
            val end = mapping.a(range.toInt(), true)
            // Each end maps to a range; the affinity picks its start or its end.
            fun pick(r: Long) = if (affinity == V_2.Start) (r shr 32).toInt() else r.toInt()
            return Q0.F_2.b(pick(start), pick(end))
        }
    }
}
