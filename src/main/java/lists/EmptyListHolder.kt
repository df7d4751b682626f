package lists

/** Invented holder of the empty list. */
object EmptyListHolder {
    @JvmStatic
    val instance: List<Nothing> = emptyList()
}
