package app.ui

/** foundation-layout's (internal) throw helper: throws IllegalArgumentException with the message. */
fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
