package app.ripple

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidatePlacement
import app.layout.flow.RefreshLocals

/**
 * The hooks OverscrollNode hands its controller: 0 gives the enclosing pull-to-refresh's controller
 * (RefreshLocals.controller), if any; 1 the overscroll indicator shared with it, which no pull-to-refresh
 * here hands out; 2 places the content again with the new offsets.
 */
class NodeRef(private val node: OverscrollNode, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> node.currentValueOf(RefreshLocals.controller)
        1 -> null
        else -> node.invalidatePlacement()
    }
}
