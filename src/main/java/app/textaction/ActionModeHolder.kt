package app.textaction

import kotlinx.coroutines.CompletableDeferred

/** Completes [closed] once the action mode ends. */
class ActionModeHolder {
    val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }
}
