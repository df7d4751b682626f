package app.ui

/** A context-menu provider: shows the menu that [data] builds. */
fun interface ContextMenuProvider {
    suspend fun show(data: ContextMenuData)
}
