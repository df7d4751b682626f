package e0

/** Obfuscated location of a value in the slot table: group a, slot b (null for the group's node). */
data class j_2(@JvmField val a: Int, @JvmField val b: Int?)
