package app.ui

/** A boxed packed click offset. */
class TimeInput(val packed: Long)
