package app.ui

/** The menu data of a click at a packed offset on [node]. */
class ContextMenuData(val node: ContextMenuNode, val offset: Long)
