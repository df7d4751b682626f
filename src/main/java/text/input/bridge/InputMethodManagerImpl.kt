package text.input.bridge

/** The input method manager of a [view]. */
class InputMethodManagerImpl(@JvmField val view: Any)
