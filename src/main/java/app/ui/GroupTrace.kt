package app.ui

/** The group and its ancestors as composition frames (parent anchor at index 2 of each 5-int group), innermost first. */
fun traceForGroup(reader: CompositionImpl.SlotReader, group: Int, slot: Int?): List<Any?> {
    val frames = ArrayList<Any?>()
    var g = group
    var s = slot
    while (g >= 0) {
        frames.add(SlotLocation(g, s))
        g = reader.groups[g * 5 + 2]
        s = null
    }
    return frames
}
