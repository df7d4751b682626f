package app.ui3

/** Gives the packed range of the text unit (character, word, line...) around an offset of a selectable. */
fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): Long
}
