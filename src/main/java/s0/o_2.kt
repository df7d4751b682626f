package s0

/** Obfuscated name of PathNode.QuadTo. */
typealias o_2 = androidx.compose.ui.graphics.vector.PathNode.QuadTo
