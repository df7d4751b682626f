package F0

/** Obfuscated name of TraversableNode. */
typealias G0_2 = androidx.compose.ui.node.TraversableNode
