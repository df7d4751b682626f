package vectors

/** Invented name of PathNode.MoveTo. */
typealias MoveNode = androidx.compose.ui.graphics.vector.PathNode.MoveTo
