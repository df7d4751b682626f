package Z1

/** Obfuscated kotlin.collections facade: e0 is Array.asList. */
object l_2 {
    @JvmStatic fun <T> e0(array: Array<T>): List<T> = array.asList()
}
