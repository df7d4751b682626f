package app.selection

import kotlinx.coroutines.CompletableDeferred

/** A pending menu session; [completion] completes when it is done. */
class SelectionItem {
    val completion = CompletableDeferred<Unit>()
}
