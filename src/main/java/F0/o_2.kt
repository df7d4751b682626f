package F0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Obfuscated name of DrawModifierNode: v0 is draw. */
interface o_2 : DrawModifierNode {
    fun v0(drawScope: ContentDrawScope)

    override fun ContentDrawScope.draw() = v0(this)
}
