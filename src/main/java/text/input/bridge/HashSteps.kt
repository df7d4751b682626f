package text.input.bridge

/** Steps of a generated hashCode: addBoolean(hash, 31, flag) and addInt(int, hash, 31). */
object HashSteps {
    @JvmStatic
    fun addBoolean(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor

    @JvmStatic
    fun addInt(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}
