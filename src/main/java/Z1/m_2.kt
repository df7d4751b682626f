package Z1

/** kotlin.collections.CollectionsKt under its short name. */
object m_2 {
    /** toMutableList(Collection), an ArrayList. */
    @JvmStatic fun <T> v0(c: Collection<T>): ArrayList<T> = ArrayList(c)
}
