package text.input.bridge

/** The value at a selection's end. */
interface SelectionEndValue
