package s0

/** Obfuscated name of PathNode.HorizontalTo. */
typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
