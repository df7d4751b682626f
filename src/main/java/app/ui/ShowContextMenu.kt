package app.ui

import kotlinx.coroutines.CoroutineScope

/** The launch block that shows the context menu through [provider]. */
class ShowContextMenu(private val node: ContextMenuNode, private val offset: Long, private val provider: ContextMenuProvider, private val data: ContextMenuData, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.show(data)
}
