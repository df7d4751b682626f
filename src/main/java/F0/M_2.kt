package F0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Obfuscated name of the layout node's draw scope (ContentDrawScope); a() draws the content, d is its canvas draw scope. */
typealias M_2 = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

val ContentDrawScope.d: DrawScope get() = this

fun DrawScope.d(): Size = size

// Members of the draw scope and its draw context under their short names.
fun DrawScope.W(): Offset = center

val DrawScope.e: DrawContext get() = drawContext

fun DrawScope.e(image: ImageBitmap, colorFilter: ColorFilter?) = drawImage(image, colorFilter = colorFilter)

fun DrawContext.g(): Size = size

fun DrawContext.q(size: Size) {
    this.size = size
}

fun DrawContext.d(): Canvas = canvas

val DrawContext.a: DrawTransform get() = transform

fun Canvas.n() = save()

fun Canvas.k() = restore()
