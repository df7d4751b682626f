package app.textaction

import android.view.ActionMode
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.layout.LayoutCoordinates
import app.actionmode.ActionModeFinisher

/**
 * The host of a floating text action menu: its view, the observer of the reads behind the menu
 * (a change invalidates the menu or its position), the optional menu hook and the running mode.
 */
class TextActionOwner(val view: View, private val layoutCoordinates: () -> LayoutCoordinates) {
    val observer = SnapshotStateObserver { it() }
    var menuHook: ((TextActionMenuBuilder) -> TextActionMenuBuilder?)? = null
    var pendingTask: DeferredTask? = null
    var pendingFinisher: ActionModeFinisher? = null
    var actionMode: ActionMode? = null

    /** A change in what the action list read rebuilds the menu. */
    val onActionsChanged: (String) -> Unit = { actionMode?.invalidate() }

    /** A change in what the position read moves the menu. */
    val onPositionChanged: (String) -> Unit = { actionMode?.invalidateContentRect() }

    fun coordinates(): LayoutCoordinates = layoutCoordinates()
}
