package app.ui

/** The group and its ancestors as composition frames (parent anchor at index 2 of each 5-int group), innermost first. */
fun traceForGroup(reader: CompositionImpl.SlotReader, group: Int, slot: Int?): List<Any?> {
    val frames = ArrayList<Any?>()
    var current = group
    var currentSlot = slot
    while (current >= 0) {
        frames.add(SlotLocation(current, currentSlot))
        current = reader.groups[current * 5 + 2]
        currentSlot = null
    }
    return frames
}
