package app.ui

/** Which selection handles the text field shows. */
enum class HandleState { None, Selection, Cursor }
