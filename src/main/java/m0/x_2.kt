package m0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Obfuscated graphics facade: b Color(r, g, b, a, space) packed / RectangleShape, d Color(Long), e ImageBitmap, a Canvas. */
object x_2 {
    @JvmField
    val b: Shape = RectangleShape

    @JvmStatic fun b(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** config 1 is Alpha8. */
    @JvmStatic fun e(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888)

    @JvmStatic fun a(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
}
