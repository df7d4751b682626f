package graphics

import androidx.compose.ui.graphics.Color

/** Invented holder of the icon fill colours (the tint drawn over them decides the shown colour). */
object Colors {
    @JvmStatic
    val primary: Color = Color.Black

    @JvmStatic
    val secondary: Color = Color.Gray
}
