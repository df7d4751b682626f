package app.ui

/** What the text toolbar shows. */
enum class TextToolbarState { None, Selection }
