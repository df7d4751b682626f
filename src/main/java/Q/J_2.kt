package Q

/** Obfuscated SelectionHandleInfo (handle, packed position, anchor, visible). */
data class J_2(val handle: Any, val position: Long, val anchor: I_2, val visible: Boolean)
