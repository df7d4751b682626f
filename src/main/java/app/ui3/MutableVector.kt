package app.ui3

/** Compose's MutableVector (its constructor is internal): [size], asMutableList() the list, add. */
class MutableVector(size: Int, array: Array<*>) {
    @JvmField
    val list: MutableList<Any?> = ArrayList()

    val size: Int get() = list.size

    fun asMutableList(): MutableList<Any?> = list

    fun add(element: Any?): Boolean = list.add(element)
}
