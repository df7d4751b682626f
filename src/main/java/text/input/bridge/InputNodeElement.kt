package text.input.bridge

import A.f_2
import N0.h_2
import t.m_2
import N0.a
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Two elements are equal only when the same onValueChange instance is held, since it is compared
 * by identity, so a new lambda each time yields a new element.
 */
internal class InputNodeElement(
    val scope: h_2,
    val onValueChange: Function1<Any?, Any?>,
    val state: m_2?,
    val enabled: Boolean,
    val focusable: Boolean
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return f_2(scope, onValueChange, state, enabled, focusable)
    }

    override fun update(node: Modifier.Node) {
        val inputNode = node as f_2
        // m runs only when enabled actually changes, while the callback is replaced on every
        // update.
        if (inputNode.P != enabled) {
            inputNode.P = enabled
            invalidateSemantics(inputNode)
        }
        inputNode.Q = onValueChange

        inputNode.g1(state, null, true, focusable, null, scope, inputNode.R)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputNodeElement

        return enabled == other.enabled &&
               state == other.state &&
               focusable == other.focusable &&
               scope == other.scope &&
               onValueChange === other.onValueChange
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode() * 31
        result = HashSteps.addBoolean(HashSteps.addBoolean((result + (state?.hashCode() ?: 0)) * 961, 31, true), 31, focusable)
        result = HashSteps.addInt(scope.a, result, 31)
        return onValueChange.hashCode() + result
    }
}
