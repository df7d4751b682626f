package F0

import androidx.compose.ui.node.ModifierNodeElement

/** Obfuscated name of ModifierNodeElement: a() creates the node, c(node) updates it. */
abstract class c0_2 : ModifierNodeElement<f0.o_2>() {
    abstract fun a(): f0.o_2

    abstract fun c(node: f0.o_2)

    override fun create(): f0.o_2 = a()

    override fun update(node: f0.o_2) = c(node)
}
