/*
 * Drives a floating ActionMode from a TextActionMenuBuilder. Creation and every later prepare both
 * rebuild the menu through populateMenu, ending the mode closes the builder's ActionModeHolder,
 * and the builder's positioner supplies the content rect.
 */
package app.textaction

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/** Floating action mode callback: the menu from [builder], its position from the positioner, close on destroy. */
class ActionModeCallback(private val builder: TextActionMenuBuilder) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = builder.populateMenu(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = builder.populateMenu(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) = builder.actionModeHolder.close()

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        // The supplier must yield a Compose Rect; its float edges are truncated toward zero, so a
        // left edge of 10.7 becomes 10.
        val bounds = builder.positionerSupplier() as androidx.compose.ui.geometry.Rect
        outRect.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    }
}
