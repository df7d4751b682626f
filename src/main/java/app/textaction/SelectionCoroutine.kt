package app.textaction

import android.os.Looper
import android.view.ActionMode
import app.actionmode.ActionModeFinisher
import app.selection.SelectionHolder
import app.selection.SelectionItem
import app.selection.SelectionSource

/**
 * Shows the floating text action menu and suspends until the holder closes. On close or
 * cancellation it clears the store and finishes the mode.
 */
suspend fun selectionSession(dataType: TextActionOwner, dialog: SelectionSource) {
    val store = dataType.store
    val view = dataType.view
    val actionModeHolder = ActionModeHolder()
    var textActionMenuBuilder = TextActionMenuBuilder(
        actionModeHolder, SupplierTask(dataType, dialog, 0), SupplierTask(dataType, dialog, 1), view
    )
    // An optional hook may replace the menu builder.
    val tree = dataType.tree
    if (tree != null) {
        val replacement = tree(textActionMenuBuilder)
        if (replacement != null) {
            textActionMenuBuilder = replacement
        }
    }
    // Off the view's looper thread, the start is posted rather than run directly.
    if (Looper.myLooper() != view.handler?.looper) {
        // Each session posts a task of its own builder and holder; it is kept so removeCallbacks
        // below can cancel it.
        val pendingTask = DeferredTask(dataType, textActionMenuBuilder, actionModeHolder, 0)
        dataType.pendingTask = pendingTask
        view.post(pendingTask)
    } else {
        val actionMode = view.startActionMode(ActionModeCallback(textActionMenuBuilder), ActionMode.TYPE_FLOATING)
        // With no action mode there is nothing to wait for, so the session returns at once.
        if (actionMode == null) {
            return
        }
        dataType.actionMode = actionMode
    }
    try {
        actionModeHolder.closed.await()
    } finally {
        store.clear()
        if (Looper.myLooper() != view.handler?.looper) {
            var pendingFinisher = dataType.pendingFinisher
            if (pendingFinisher == null) {
                pendingFinisher = ActionModeFinisher(1, dataType)
                dataType.pendingFinisher = pendingFinisher
            }
            view.post(pendingFinisher)
        } else {
            dataType.actionMode?.finish()
        }
        val pendingTask = dataType.pendingTask
        if (pendingTask != null) {
            // Drops a posted start that has not run yet.
            view.removeCallbacks(pendingTask)
        }
        dataType.actionMode = null
    }
}

/**
 * Publishes the item while it is pending. state returns to null even if waiting is cancelled.
 */
suspend fun selectionItem(statusPile: SelectionHolder, status: SelectionItem) {
    val state = statusPile.state
    try {
        state.value = status
        status.completion.await()
    } finally {
        state.value = null
    }
}
