package vectors

/** Invented name of PathNode.HorizontalTo. */
typealias HorizontalNode = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
