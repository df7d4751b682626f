package app.ui

import android.view.KeyEvent

/** A hardware key event as the text field receives it. */
class KeyInput(val event: KeyEvent)
