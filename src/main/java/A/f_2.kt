package A

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Obfuscated ToggleableNode: P the value, Q onValueChange, R its click (onValueChange(!value)),
 * g1 the clickable update (interaction source, enabled, role, click).
 */
class f_2(role: Role?, onValueChange: Function1<Any?, Any?>, interactionSource: MutableInteractionSource?, value: Boolean, enabled: Boolean) : Modifier.Node() {
    @JvmField var P: Boolean = value
    @JvmField var Q: Function1<Any?, Any?> = onValueChange
    @JvmField val R: () -> Unit = { Q.invoke(!P) }
    var interactionSource: MutableInteractionSource? = interactionSource
    var enabled: Boolean = enabled
    var role: Role? = role

    fun g1(source: MutableInteractionSource?, indication: Any?, useLocalIndication: Boolean, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit) {
        this.interactionSource = source
        this.enabled = enabled
        this.role = role
    }
}
