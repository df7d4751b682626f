package app.ui

/**
 * The Compose runtime's (internal) composition whose value stack traces are looked up: [composer]
 * holds its slot table (groups of 5 ints: key, node flag, parent, size, slot start).
 */
class CompositionImpl(@JvmField val composer: ComposerImpl) {
    class ComposerImpl(@JvmField val slotTable: SlotTable, private val parentTrace: List<Any?>) {
        /** The trace of the composition that hosts this one. */
        fun parentStackTrace(): List<Any?> = parentTrace
    }

    class SlotTable(@JvmField val groups: IntArray, @JvmField val nodes: Array<Any?>, @JvmField val slots: Array<Any?>) {
        /** The number of groups. */
        @JvmField val groupsSize: Int = groups.size / 5

        fun openReader(): SlotReader = SlotReader(this)
    }

    /** A reader of [SlotTable]; close() ends the read. */
    class SlotReader(private val table: SlotTable) {
        @JvmField val groups: IntArray = table.groups
        @JvmField val groupsSize: Int = table.groupsSize
        @JvmField val slotsSize: Int = table.slots.size

        fun isNode(group: Int): Boolean = groups[group * 5 + 1] != 0
        fun node(group: Int): Any? = table.nodes[group]
        fun slot(group: Int, slot: Int): Any? = table.slots[SlotTableGroups.dataAnchor(groups, group) + slot]
        fun close() = Unit
    }
}
