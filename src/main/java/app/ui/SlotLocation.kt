package app.ui

/** Location of a value in the slot table: [group], and [slot] (null for the group's node). */
data class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)
