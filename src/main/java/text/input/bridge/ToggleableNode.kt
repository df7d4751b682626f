/*
 * Holds a toggleable's checked value and change callback, and builds a click action that passes
 * the callback the negated value; updateCommon copies a clickable update's interaction source,
 * enabled flag and role into the node.
 */
package text.input.bridge

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The toggleable node (foundation-internal): value, onValueChange, its click (onValueChange(!value))
 * and updateCommon, the clickable update (interaction source, enabled, role, click).
 */
class ToggleableNode(role: Role?, onValueChange: Function1<Any?, Any?>, interactionSource: MutableInteractionSource?, value: Boolean, enabled: Boolean) : Modifier.Node() {
    @JvmField var value: Boolean = value
    @JvmField var onValueChange: Function1<Any?, Any?> = onValueChange
    /**
     * The lambda reads both fields when it runs, not when it is built, so replacing either changes
     * the next click: with value true, a click passes false.
     */
    @JvmField val onClick: () -> Unit = { this.onValueChange.invoke(!this.value) }
    var interactionSource: MutableInteractionSource? = interactionSource
    var enabled: Boolean = enabled
    var role: Role? = role

    fun updateCommon(source: MutableInteractionSource?, indication: Any?, useLocalIndication: Boolean, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit) {
        this.interactionSource = source
        this.enabled = enabled
        this.role = role
    }
}
