/*
 * Factory that gives each interaction source its own RippleNode, filled with the given color.
 */
package app.ripple

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

public class RippleIndication(val color: Long) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return RippleNode(interactionSource, color)
    }

    /**
     * Equality and hash use only color, so two factories with the same color count as the same
     * indication.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
