package app.ui

import kotlinx.coroutines.CoroutineScope

/** The launch block that shows the context menu through [target]. */
class Sync(private val store: Store, private val offset: Long, private val target: SyncTarget, private val data: Bridge, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.show(data)
}
