package s0

/** Obfuscated name of PathNode.VerticalTo. */
typealias A_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
