package text.input.bridge

/** The value at a selection's start. */
interface SelectionStartValue
