package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/** Invented holder: the rectangle shape and Modifier.graphicsLayer(block). */
object GraphicsModifiers {
    @JvmStatic val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer { block(this as GraphicsLayerScope) }
}
