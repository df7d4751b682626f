package vectors

/** Invented name of PathNode. */
typealias PathStep = androidx.compose.ui.graphics.vector.PathNode
