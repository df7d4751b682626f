package text.input.bridge

/** Where a selection handle is anchored to its position. */
enum class SelectionHandleAnchor { Left, Middle, Right }
