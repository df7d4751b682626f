package app.ui

import android.view.KeyEvent

/** Key helpers: type(event) is 2 for a key down, 1 for a key up, 0 otherwise. */
object KeyCodes {
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
