package app.ui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** currentValueOf for a node that reads composition locals. */
object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any, local: CompositionLocal<*>): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}
