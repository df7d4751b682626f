package vectors

/** Invented name of PathNode.LineTo. */
typealias LineNode = androidx.compose.ui.graphics.vector.PathNode.LineTo
