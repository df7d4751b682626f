package F0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateDraw

/** Obfuscated facade of node helpers: h currentValueOf, u requireLayoutCoordinates, v requireLayoutNode, e pops a node stack. */
object m_2 {
    @JvmStatic
    fun h(node: Any, local: CompositionLocal<*>): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)

    /** invalidateSemantics (for nodes that carry semantics). */
    @JvmStatic
    fun m(node: Any) {
        (node as? SemanticsModifierNode)?.invalidateSemantics()
    }

    /** invalidateMeasurement. */
    @JvmStatic
    fun l(node: Any) {
        (node as? LayoutModifierNode)?.invalidateMeasurement()
    }

    /** invalidateDraw. */
    @JvmStatic
    fun k(node: Any) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }

    @JvmStatic
    fun u(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** The layout node is internal to Compose: none here. */
    @JvmStatic
    fun v(node: DelegatableNode): K_2? = null

    @JvmStatic
    fun e(stack: T.e_2?): f0.o_2? = if (stack == null || stack.f == 0) null else stack.list.removeAt(stack.list.size - 1) as f0.o_2?
}
