package o

/** Obfuscated FocusableNode: a node that reads composition locals. */
typealias V_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
