package app.ui

/** The context menu's colours, handed to its content. */
class ContextMenuColors
