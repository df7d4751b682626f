package Z1

/** Obfuscated facade of kotlin.collections.ArraysKt: e0 is asList. */
object l_2 {
    @JvmStatic
    fun <T> e0(array: Array<T>): List<T> = array.asList()
}
