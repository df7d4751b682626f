/*
 * Modifier element for a toggle: create() builds a ToggleableNode from the five constructor
 * values, and update() pushes new values into an existing node. equals and hashCode decide whether
 * Compose must call update. The callback is compared by identity and the other fields by value.
 */
package text.input.bridge

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

internal class InputNodeElement(
    val role: Role,
    val onValueChange: Function1<Any?, Any?>,
    val interactionSource: MutableInteractionSource?,
    val isOn: Boolean,
    val enabled: Boolean
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return ToggleableNode(role, onValueChange, interactionSource, isOn, enabled)
    }

    override fun update(node: Modifier.Node) {
        val inputNode = node as ToggleableNode
        // invalidateSemantics runs only when isOn actually changes, while the callback is replaced on every
        // update.
        if (inputNode.value != isOn) {
            inputNode.value = isOn
            invalidateSemantics(inputNode)
        }
        inputNode.onValueChange = onValueChange

        // updateCommon gets the new interactionSource, enabled and role along with the node's
        // existing onClick, not a new one.
        inputNode.updateCommon(interactionSource, null, true, enabled, null, role, inputNode.onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputNodeElement

        // onValueChange is compared by identity, so a fresh lambda instance makes two elements
        // unequal and leads to an update.
        return isOn == other.isOn &&
               interactionSource == other.interactionSource &&
               enabled == other.enabled &&
               role == other.role &&
               onValueChange === other.onValueChange
    }

    override fun hashCode(): Int {
        var result = isOn.hashCode() * 31
        // hashCode draws on the same five values that equals compares, so equal elements hash
        // alike.
        result = HashSteps.addBoolean(HashSteps.addBoolean((result + (interactionSource?.hashCode() ?: 0)) * 961, 31, true), 31, enabled)
        result = HashSteps.addInt(role.value, result, 31)
        return onValueChange.hashCode() + result
    }
}
