package app.ui

/** The menu data of a click at a packed offset on [store]. */
class Bridge(val store: Store, val offset: Long)
