package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

/** Invented holder of Modifier.drawBehind. */
object DrawModifiers {
    @JvmStatic fun withDrawing(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
