package app.ui

/** A context-menu provider: shows the menu that [data] builds. */
fun interface SyncTarget {
    suspend fun show(data: Bridge)
}
