package app.ui

/** The text selection handle a drag moves. */
enum class Handle {
    Cursor, SelectionStart, SelectionEnd
}
