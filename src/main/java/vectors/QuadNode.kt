package vectors

/** Invented name of PathNode.QuadTo. */
typealias QuadNode = androidx.compose.ui.graphics.vector.PathNode.QuadTo
