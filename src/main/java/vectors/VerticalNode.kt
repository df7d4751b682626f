package vectors

/** Invented name of PathNode.VerticalTo. */
typealias VerticalNode = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
