package F

/** Obfuscated TextContextMenuSession: close() closes the menu. */
fun interface g_2 {
    fun close()
}
