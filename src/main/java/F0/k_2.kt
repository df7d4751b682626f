package F0

/** Obfuscated name of DelegatableNode. */
typealias k_2 = androidx.compose.ui.node.DelegatableNode
