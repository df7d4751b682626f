package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Colour operations on packed colour values (Color's own value, as a Long). */
object PackedColors {
    @JvmField
    val black: Long = Color.Black.value.toLong()
    @JvmField
    val gray: Long = Color.Gray.value.toLong()

    private fun color(value: Long) = Color(value.toULong())

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    @JvmStatic fun alpha(color: Long): Float = color(color).alpha
    @JvmStatic fun red(color: Long): Float = color(color).red
    @JvmStatic fun green(color: Long): Float = color(color).green
    @JvmStatic fun blue(color: Long): Float = color(color).blue

    /** Color(red, green, blue, alpha, space), packed. */
    @JvmStatic fun of(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()

    /** Color(argb), packed. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
