/*
 * Rebuilds an Android Menu from the TextActionList that the action-list supplier returns. Buttons
 * become always-shown items in numbered groups, and separators advance the group. Classified
 * entries go into the textAssist group, either as one item for the whole classification or as one
 * item per remote action. A single running order counter keeps the items in list order.
 */
package app.textaction

import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.textaction.items.TextActionButton
import app.textaction.items.TextActionClassified
import app.textaction.items.TextActionList
import app.textaction.items.TextActionSeparator

class TextActionMenuBuilder(
    val actionModeHolder: ActionModeHolder,
    val actionListSupplier: SupplierTask,
    val positionerSupplier: SupplierTask,
    val view: View,
) {

    /**
     * Returns false and leaves the menu untouched when the supplier yields null. Otherwise it
     * returns true after the refill.
     */
    fun populateMenu(menu: Menu): Boolean {
        val textActionList = actionListSupplier() as TextActionList?
        if (textActionList == null) {
            return false
        }
        // The menu is emptied first so that calling this again does not stack duplicate items.
        menu.clear()
        val list = textActionList.items
        val size = list.size
        var order = 1
        var groupId = 1
        for (index in 0 until size) {
            val textAction = list[index]
            val nextOrder: Int
            if (textAction is TextActionButton) {
                nextOrder = order + 1
                // A button's id and order are both the running counter, so each button gets a
                // distinct id.
                val menuItem = menu.add(groupId, order, order, textAction.label)
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem.setOnMenuItemClickListener(MenuItemClickListener(textAction, 0, this))
            } else {
                if (textAction !is TextActionClassified) {
                    // A separator starts a new menu group.
                    if (textAction is TextActionSeparator) {
                        groupId++
                    }
                    // The continue skips the order update, so separators and unrecognized items
                    // use no order slot. For example, with Button A, Separator, Button B, A gets
                    // group 1 and order 1, and B gets group 2 and order 2.
                    continue
                }
                nextOrder = order + 1
                val context = view.context
                val classification = textAction.classification
                val actionIndex = textAction.actionIndex
                if (actionIndex < 0) {
                    // A negative actionIndex makes one item for the whole classification, with its
                    // label, its icon and a textAssist id.
                    val menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.label)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setIcon(classification.icon)
                    menuItem.setOnMenuItemClickListener(MenuItemClickListener(context, 1, classification))
                } else {
                    // The first action of a classification is the primary one and is always shown with its icon.
                    val isPrimary = actionIndex == 0
                    // actionIndex must be below the size of actions, or this lookup throws.
                    val action = classification.actions[actionIndex]
                    val menuItem = menu.add(
                        android.R.id.textAssist,
                        if (isPrimary) android.R.id.textAssist else 0,
                        order,
                        action.title,
                    )
                    // Secondary actions are sent to the overflow menu.
                    menuItem.setShowAsAction(
                        if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER
                    )
                    // A secondary action gets an icon only when the action itself asks for one.
                    if (isPrimary || action.shouldShowIcon()) {
                        menuItem.setIcon(action.icon.loadDrawable(context))
                    }
                    menuItem.setOnMenuItemClickListener(RemoteActionClickListener(action))
                }
            }
            order = nextOrder
        }
        return true
    }
}
