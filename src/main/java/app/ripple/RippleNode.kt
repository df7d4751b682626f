package app.ripple

import F0.M_2
import G0.m1
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import F0.a
import F0.d
import androidx.compose.animation.core.Animatable
import app.ui3.PackedDrawing
import t.a

/**
 * Draws a filled circle in color at the current radius, which starts at 0f.
 */
public class RippleNode(val interactionSource: t.m_2, val color: Long) : f0.o_2(), F0.o_2 {
    var pressed = false
    var hovered = false
    var focused = false
    var dragged = false
    var pressRelease: Job? = null
    var exitRelease: Job? = null
    val radius = Animatable(0f)

    override fun K0() {
        // Collects the interaction stream for as long as the node is attached
        G0().launch {
            interactionSource.a.collect(m1(1, this@RippleNode))
        }
    }

    override fun v0(drawScope: M_2) {
        drawScope.a()
        val currentRadius = radius.value
        // Draws no circle while the radius is zero or negative.
        if (currentRadius > 0f) {
            PackedDrawing.drawRect(drawScope, color, drawScope.d.d(), currentRadius, 114)
        }
    }
}
