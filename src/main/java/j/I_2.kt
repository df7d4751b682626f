package j

/**
 * Obfuscated name of androidx.collection's MutableScatterMap, in the members Java copies of
 * Compose internals use: `b` keys and `c` values by slot, `f(key)` the key's slot or, when absent,
 * the bitwise complement of a newly taken slot, `k(key)` remove.
 */
class I_2(capacity: Int) {
    @JvmField var b = arrayOfNulls<Any?>(maxOf(capacity, 1))
    @JvmField var c = arrayOfNulls<Any?>(maxOf(capacity, 1))
    private var size = 0

    fun f(key: Any?): Int {
        for (i in 0 until size) if (b[i] == key) return i
        if (size == b.size) {
            b = b.copyOf(size * 2)
            c = c.copyOf(size * 2)
        }
        return (size++).inv()
    }

    fun k(key: Any?): Any? {
        for (i in 0 until size) if (b[i] == key) {
            val value = c[i]
            System.arraycopy(b, i + 1, b, i, size - i - 1)
            System.arraycopy(c, i + 1, c, i, size - i - 1)
            size--
            b[size] = null
            c[size] = null
            return value
        }
        return null
    }
}
