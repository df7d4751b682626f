package app.textaction.items

/** Starts a new menu group. */
object TextActionSeparator
