package B1

/** Obfuscated hash helpers: d(hash, 31, flag) and b(int, hash, 31). */
object b_2 {
    @JvmStatic
    fun d(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor

    @JvmStatic
    fun b(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}
