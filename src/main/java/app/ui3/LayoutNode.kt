@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/**
 * The layout node of a modifier node as visitAncestors walks it: nodes is its node chain, parent()
 * its parent. Layout nodes and the links of the node chain are internal to Compose, so none are
 * reached here: requireLayoutNode gives null and the links below read as absent.
 */
class LayoutNode {
    lateinit var nodes: NodeChain

    fun parent(): LayoutNode? = null

    class NodeChain(@JvmField val tail: Modifier.Node, @JvmField val head: Modifier.Node)
}

fun requireLayoutNode(node: DelegatableNode): LayoutNode? = null

/** The node's parent and child in the chain, its kind set and that of its children. */
val Modifier.Node.parent: Modifier.Node? get() = null
val Modifier.Node.child: Modifier.Node? get() = null
val Modifier.Node.kindSet: Int get() = 0
val Modifier.Node.aggregateChildKindSet: Int get() = 0

/** The first node a delegating node delegates to. */
val DelegatingNode.delegate: Modifier.Node? get() = null

/** Pops the last node of a node stack, or null when there is none. */
fun pop(stack: MutableVector?): Modifier.Node? = if (stack == null || stack.size == 0) null else stack.list.removeAt(stack.list.size - 1) as Modifier.Node?
