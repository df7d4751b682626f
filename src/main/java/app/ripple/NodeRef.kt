package app.ripple

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidatePlacement
import app.layout.flow.RefreshState
import app.layout.flow.TabLocals

/**
 * The hooks OverscrollNode hands its controller: 0 gives the phase of the enclosing pull-to-refresh
 * (TabLocals.config), if any; 1 the overscroll indicator shared with it, which no pull-to-refresh
 * here hands out; 2 places the content again with the new offsets.
 */
class NodeRef(private val node: OverscrollNode, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> node.currentValueOf(TabLocals.config)?.value
        1 -> null
        else -> node.invalidatePlacement()
    }
}

/** What OverscrollController reads off the phase NodeRef 0 gives: the phase itself. */
val RefreshState.overscrollEffect: RefreshState get() = this
