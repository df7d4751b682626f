package app.ui

/** A composition stack trace: its frames, innermost first. */
class ComposeStackTrace(@JvmField val frames: List<Any?>)
