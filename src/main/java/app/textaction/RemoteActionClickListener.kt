package app.textaction

import android.app.RemoteAction
import android.view.MenuItem

/** Menu click of a classification action: sends its pending intent. */
class RemoteActionClickListener(private val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        action.actionIntent.send()
        return true
    }
}
