package text.input.bridge

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/** Invalidates the node's semantics, when it is a node that carries semantics (else nothing). */
fun invalidateSemantics(node: Any) {
    (node as? SemanticsModifierNode)?.invalidateSemantics()
}

/** Invalidates the node's measurement, when it is a layout node (else nothing). */
fun invalidateMeasurement(node: Any) {
    (node as? LayoutModifierNode)?.invalidateMeasurement()
}

/** Invalidates the node's drawing, when it is a draw node (else nothing). */
fun invalidateDraw(node: Any) {
    (node as? DrawModifierNode)?.invalidateDraw()
}
