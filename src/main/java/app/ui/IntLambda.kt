package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Capture-free Function1 bodies picked by [kind]: 11 is a tap handler that does nothing (a tap
 * blocker's), 12 is the surface's semantics block that makes the node a traversal group.
 */
class IntLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 12) (p1 as SemanticsPropertyReceiver).isTraversalGroup = true
        return Unit
    }
}
