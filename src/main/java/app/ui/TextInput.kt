package app.ui

/** A text commit: [text] at [newCursorPosition]. */
class TextInput(val text: String, val newCursorPosition: Int)
