package text.input.bridge

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

/**
 * Two elements are equal only when the same onValueChange instance is held, since it is compared
 * by identity, so a new lambda each time yields a new element.
 */
internal class InputNodeElement(
    val scope: Role,
    val onValueChange: Function1<Any?, Any?>,
    val state: MutableInteractionSource?,
    val enabled: Boolean,
    val focusable: Boolean
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return ToggleableNode(scope, onValueChange, state, enabled, focusable)
    }

    override fun update(node: Modifier.Node) {
        val inputNode = node as ToggleableNode
        // invalidateSemantics runs only when enabled actually changes, while the callback is replaced on every
        // update.
        if (inputNode.value != enabled) {
            inputNode.value = enabled
            invalidateSemantics(inputNode)
        }
        inputNode.onValueChange = onValueChange

        inputNode.updateCommon(state, null, true, focusable, null, scope, inputNode.onClick)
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
        result = HashSteps.addInt(scope.value, result, 31)
        return onValueChange.hashCode() + result
    }
}
