package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Capture-free lambdas picked by kind: 11 a tap handler that does nothing (a tap blocker's), 12 the surface's semantics block. */
class IntLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 12) (arg as SemanticsPropertyReceiver).isTraversalGroup = true
        return Unit
    }
}
