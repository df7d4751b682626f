package app.ui

/** The Compose slot table's (internal) group fields: dataAnchor(groups, group) is the group's first slot (index 4 of its 5 ints). */
object SlotTableGroups {
    @JvmStatic
    fun dataAnchor(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
