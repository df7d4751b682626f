package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Function1 bodies picked by [kind]: 11 is a tap handler that does nothing (it swallows taps),
 * 12 is a semantics block that makes the node a traversal group.
 */
class IntLambda(private val kind: Int) : l2.c_2 {
    override fun c(p1: Any?): Any? {
        if (kind == 12) (p1 as SemanticsPropertyReceiver).isTraversalGroup = true
        return Unit
    }
}
