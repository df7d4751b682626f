package app.ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import app.ui3.PackedDrawing

/**
 * Fills its bounds with color at the current alpha, which starts at 0f.
 */
public class RippleNode(val interactionSource: InteractionSource, val color: Long) : Modifier.Node(), DrawModifierNode {
    var pressed = false
    var hovered = false
    var focused = false
    var dragged = false
    var pressRelease: Job? = null
    var exitRelease: Job? = null
    val alpha = Animatable(0f)

    override fun onAttach() {
        // Collects the interaction stream for as long as the node is attached
        coroutineScope.launch {
            interactionSource.interactions.collect(RippleInteractionCollector(1, this@RippleNode))
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val currentAlpha = alpha.value
        // Draws nothing while the alpha is zero or negative.
        if (currentAlpha > 0f) {
            PackedDrawing.drawRect(this, color, size, currentAlpha, 114)
        }
    }
}
