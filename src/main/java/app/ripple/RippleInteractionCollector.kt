package app.ripple

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.RippleDefaults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The interaction collector of [RippleNode] (kind 1): keeps the node's pressed, hovered,
 * focused and dragged flags and animates its highlight's `alpha` to the
 * material state-layer alpha of the strongest one, or back to 0 when none is left.
 */
class RippleInteractionCollector(@JvmField val kind: Int, @JvmField val node: RippleNode) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> node.pressed = true
            is PressInteraction.Release, is PressInteraction.Cancel -> node.pressed = false
            is HoverInteraction.Enter -> node.hovered = true
            is HoverInteraction.Exit -> node.hovered = false
            is FocusInteraction.Focus -> node.focused = true
            is FocusInteraction.Unfocus -> node.focused = false
            is DragInteraction.Start -> node.dragged = true
            is DragInteraction.Stop, is DragInteraction.Cancel -> node.dragged = false
            else -> return
        }
        val alpha = RippleDefaults.RippleAlpha
        val target = Ref.FloatRef()
        target.element = when {
            node.pressed -> alpha.pressedAlpha
            node.dragged -> alpha.draggedAlpha
            node.focused -> alpha.focusedAlpha
            node.hovered -> alpha.hoveredAlpha
            else -> 0f
        }
        if (target.element > 0f) {
            // Started at once, so it waits for the previous press animation, not for itself.
            node.pressRelease = node.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { rippleAlphaCoroutine(node, target) }
        } else {
            node.exitRelease = node.coroutineScope.launch { node.rippleExitCoroutine(target) }
        }
    }
}
