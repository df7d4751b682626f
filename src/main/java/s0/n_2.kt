package s0

/** Obfuscated name of PathNode.MoveTo. */
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
