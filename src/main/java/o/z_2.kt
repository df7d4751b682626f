package o

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Obfuscated BackgroundNode (foundation-internal): s its shape, x the last outline. */
class z_2(@JvmField val s: Shape) {
    @JvmField var x: Outline? = null
}

/** createOutline under its short name. */
fun Shape.a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = createOutline(size, layoutDirection, density)
