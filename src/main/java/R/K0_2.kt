package R

/** Obfuscated slot-table helpers: c(groups, group) is the group's first slot (index 4 of its 5 ints). */
object K0_2 {
    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
