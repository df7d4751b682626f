package e0

/**
 * Obfuscated composition (runtime-internal) whose value stack traces are looked up: d its
 * composer, whose c is its slot table (groups of 5 ints: key, node flag, parent, size, slot start).
 */
class d_2(@JvmField val d: Composer) {
    class Composer(@JvmField val c: Table, private val parentTrace: List<Any?>) {
        /** The trace of the composition that hosts this one. */
        fun E(): List<Any?> = parentTrace
    }

    class Table(@JvmField val groups: IntArray, @JvmField val nodes: Array<Any?>, @JvmField val slots: Array<Any?>) {
        /** The number of groups. */
        @JvmField val e: Int = groups.size / 5

        /** Opens a reader. */
        fun c(): Reader = Reader(this)
    }

    /** b the groups, c their count, e the slot count; c() closes it. */
    class Reader(private val table: Table) {
        @JvmField val b: IntArray = table.groups
        @JvmField val c: Int = table.e
        @JvmField val e: Int = table.slots.size

        fun l(group: Int): Boolean = b[group * 5 + 1] != 0
        fun n(group: Int): Any? = table.nodes[group]
        fun h(group: Int, slot: Int): Any? = table.slots[R.K0_2.c(b, group) + slot]
        fun c() = Unit
    }
}
