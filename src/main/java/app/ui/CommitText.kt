package app.ui

/** A text commit: [text] at [newCursorPosition]. */
class CommitText(val text: String, val newCursorPosition: Int)
