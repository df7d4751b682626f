/*
 * Exposes Compose foundation drawing to callers that pass a Composer and a changed mask by hand.
 * The two background overloads take the colour either as a packed long or as a Color. The canvas
 * and image functions run Canvas and Image inside callComposable.
 */
package app.layout.flow

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector

/** Foundation drawing as hand-lowered bodies call it: background, Canvas and Image. */
object Drawing {
    /**
     * The long holds a Color's packed bits, read back through toULong, so a value from
     * Color.value.toLong() comes back as the same colour.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        composer.callComposable { Canvas(modifier) { onDraw(this) } }

    @JvmStatic
    fun image(icon: ImageVector, contentDescription: String?, modifier: Modifier, colorFilter: ColorFilter?, composer: Composer, changed: Int) =
        composer.callComposable { Image(icon, contentDescription, modifier, colorFilter = colorFilter) }
}
