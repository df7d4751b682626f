package app.ui

import android.view.KeyEvent

/** Key helpers: isTextKey tells whether the event types a character. */
object KeyUtils {
    @JvmStatic
    fun isTextKey(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_DOWN && event.unicodeChar != 0 && !event.isCtrlPressed
}
