package I

/** Obfuscated TextContextMenuDataNode: r is its data. */
interface a_2 {
    val r: Any?
}
