package app.ui

import androidx.compose.ui.text.input.TextFieldValue


/**
 * A chain of nodes with the newest entry at head.
 */
class TextHistoryBuffer {
  @JvmField var head: HistoryNode? = null
  @JvmField var redoStack: HistoryNode? = null
  @JvmField var length: Int = 0

  @JvmField var lastTimestamp: Long? = null
  @JvmField var forceNextSnapshot: Boolean = false

  /**
   * An entry equal to head is ignored. An entry with the same text as head replaces head in place.
   * Anything else becomes the new head, clears redoStack and adds its text length.
   */
  fun append(entry: TextFieldValue) {
    val text = entry.annotatedString
    // Cleared even when the entry is then ignored.
    this.forceNextSnapshot = false
    val head = this.head
    if (entry == (if (head != null) head.value as TextFieldValue else null)) {
      return
    }

    val headText = if (head != null) (head.value as TextFieldValue).annotatedString.text else null
    if ((text.text) == headText) {
      if (head != null) {
        head.value = entry
      }

      return
    }

    this.head = HistoryNode(head, 1, entry)
    this.redoStack = null
    this.length += text.text.length
    // Past the size limit, drop the oldest node of the chain.
    if (this.length > 100000) {
      var node = this.head
      if ((if (node != null) node.next else null) != null) {
        // Stops at the node whose next is the last one, so unlinking it removes one node per
        // append. Trimming runs only when there are at least two nodes.
        while (true) {
        val next = if (node != null) node.next else null
        val afterNext = if (node != null && next != null) next.next else null
        if (afterNext == null) {
          break
        }

        node = node?.next
      }

      if (node != null) {
        this.length -= ((node.next as HistoryNode).value as TextFieldValue).annotatedString.text.length
        node.next = null
      }

      return
      }
    }

  }
}
