package text.input.bridge

/** A scrollable container among a node's ancestors; [enabled] tells whether it scrolls. */
interface ScrollableContainerNode {
    val enabled: Boolean
}
