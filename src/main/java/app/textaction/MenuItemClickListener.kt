package app.textaction

import android.content.Context
import android.view.MenuItem
import android.view.textclassifier.TextClassification
import app.textaction.items.TextActionButton

/** Menu click: kind 0 runs a button's action on the menu; kind 1 opens a classification's legacy intent. */
class MenuItemClickListener(private val first: Any, private val kind: Int, private val second: Any) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 0) {
            (first as TextActionButton).onClick(second as TextActionMenuBuilder)
        } else {
            val intent = (second as TextClassification).intent
            if (intent != null) (first as Context).startActivity(intent)
        }
        return true
    }
}
