package o

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatableNode

/** Obfuscated name of IndicationNodeFactory: a is create (the source is the clickable's own mutable one). */
interface k0_2 : IndicationNodeFactory {
    fun a(interactionSource: MutableInteractionSource): DelegatableNode

    override fun create(interactionSource: InteractionSource): DelegatableNode = a(interactionSource as MutableInteractionSource)
}
