package Z1

/** kotlin.collections.CollectionsKt under its short name. */
object m_2 {
    /** toMutableList(Collection), an ArrayList. */
    @JvmStatic fun <T> v0(c: Collection<T>): ArrayList<T> = ArrayList(c)

    /** toList(Iterable). */
    @JvmStatic fun <T> u0(items: Iterable<T>): List<T> = items.toList()

    /** plus(Collection, Iterable). */
    @JvmStatic fun <T> p0(a: Collection<T>, b: Iterable<T>): List<T> = a + b
}
