package text.input.bridge

/** A node that gives text context menu data. */
interface TextContextMenuDataNode {
    val data: Any?
}
