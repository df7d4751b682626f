package app.textaction

import android.os.Looper
import android.view.ActionMode
import app.actionmode.ActionModeFinisher
import app.selection.SelectionHolder
import app.selection.SelectionItem
import app.selection.SelectionSource

/**
 * Shows the floating text action menu and suspends until the holder closes. On close or
 * cancellation it clears the observer and finishes the mode.
 */
suspend fun selectionSession(owner: TextActionOwner, source: SelectionSource) {
    val observer = owner.observer
    val view = owner.view
    val actionModeHolder = ActionModeHolder()
    var textActionMenuBuilder = TextActionMenuBuilder(
        actionModeHolder, SupplierTask(owner, source, 0), SupplierTask(owner, source, 1), view
    )
    // An optional hook may replace the menu builder.
    val menuHook = owner.menuHook
    if (menuHook != null) {
        val replacement = menuHook(textActionMenuBuilder)
        if (replacement != null) {
            textActionMenuBuilder = replacement
        }
    }
    // Off the view's looper thread, the start is posted rather than run directly.
    if (Looper.myLooper() != view.handler?.looper) {
        // Each session posts a task of its own builder and holder; it is kept so removeCallbacks
        // below can cancel it.
        val pendingTask = DeferredTask(owner, textActionMenuBuilder, actionModeHolder, 0)
        owner.pendingTask = pendingTask
        view.post(pendingTask)
    } else {
        val actionMode = view.startActionMode(ActionModeCallback(textActionMenuBuilder), ActionMode.TYPE_FLOATING)
        // With no action mode there is nothing to wait for, so the session returns at once.
        if (actionMode == null) {
            return
        }
        owner.actionMode = actionMode
    }
    try {
        actionModeHolder.closed.await()
    } finally {
        observer.clear()
        if (Looper.myLooper() != view.handler?.looper) {
            var pendingFinisher = owner.pendingFinisher
            if (pendingFinisher == null) {
                pendingFinisher = ActionModeFinisher(1, owner)
                owner.pendingFinisher = pendingFinisher
            }
            view.post(pendingFinisher)
        } else {
            owner.actionMode?.finish()
        }
        val pendingTask = owner.pendingTask
        if (pendingTask != null) {
            // Drops a posted start that has not run yet.
            view.removeCallbacks(pendingTask)
        }
        owner.actionMode = null
    }
}

/**
 * Publishes the item while it is pending. state returns to null even if waiting is cancelled.
 */
suspend fun selectionItem(holder: SelectionHolder, item: SelectionItem) {
    val state = holder.state
    try {
        state.value = item
        item.completion.await()
    } finally {
        state.value = null
    }
}
