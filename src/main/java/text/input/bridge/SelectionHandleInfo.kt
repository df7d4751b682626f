package text.input.bridge

/** What the semantics tell of a selection handle: the handle, its packed position, anchor and visibility. */
data class SelectionHandleInfo(val handle: Any, val position: Long, val anchor: SelectionHandleAnchor, val visible: Boolean)
