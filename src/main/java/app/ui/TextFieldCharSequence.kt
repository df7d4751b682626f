package app.ui

import androidx.compose.ui.text.TextRange

/** A text field's text with its selection (packed) and composition. */
class TextFieldCharSequence(@JvmField val text: CharSequence, @JvmField val selection: Long, val composition: TextRange?) : CharSequence by text {
    override fun toString() = text.toString()
}
