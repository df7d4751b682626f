package s0

/** Obfuscated name of PathNode. */
typealias B_2 = androidx.compose.ui.graphics.vector.PathNode
