package app.ui

/** A boxed packed click offset. */
class ClickOffset(val packed: Long)
