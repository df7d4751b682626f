package lists

/** Invented holder of Array.asList. */
object ListUtils {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
