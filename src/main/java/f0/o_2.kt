package f0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Obfuscated name of Modifier.Node: K0 is onAttach, G0() the node's coroutine scope, d the node
 * and q_3 isAttached. The chain links h (parent), i (child) and the kind sets f/g are internal to
 * Compose and read here as absent.
 */
abstract class o_2 : Modifier.Node() {
    open fun K0() {}

    override fun onAttach() = K0()

    fun G0(): CoroutineScope = coroutineScope

    val d: o_2 get() = this
    val q_3: Boolean get() = isAttached
    val h: o_2? get() = null
    val i: o_2? get() = null
    val f: Int get() = 0
    val g: Int get() = 0
}
