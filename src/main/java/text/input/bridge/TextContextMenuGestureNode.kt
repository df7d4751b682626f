package text.input.bridge

/** The text context menu's gesture node: onClick takes the scope and the context. */
class TextContextMenuGestureNode(@JvmField val onClick: (Any?, Any?) -> Unit)
