package T

/** Obfuscated name of Compose's MutableVector: f size, f() the list, b add. */
class e_2(size: Int, array: Array<*>) {
    @JvmField
    val list: MutableList<Any?> = ArrayList()

    val f: Int get() = list.size

    fun f(): MutableList<Any?> = list

    fun b(element: Any?): Boolean = list.add(element)
}
