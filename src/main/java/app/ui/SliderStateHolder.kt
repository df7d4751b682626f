package app.ui

/** Holds the scroll scope a snap animation scrolls with. */
class SliderStateHolder(val scrollHandler: Any)
