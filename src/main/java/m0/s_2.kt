package m0

import androidx.compose.ui.graphics.Color

/** Obfuscated Color facade over packed colour values: b Black / copy(alpha), c Gray, d alpha, h red, g green, e blue, c equals. */
object s_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()
    @JvmField
    val c: Long = Color.Gray.value.toLong()

    private fun color(value: Long) = Color(value.toULong())

    @JvmStatic fun b(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    fun b(alpha: Float, color: Color): Long = b(alpha, color.value.toLong())
    @JvmStatic fun d(color: Long): Float = color(color).alpha
    @JvmStatic fun h(color: Long): Float = color(color).red
    @JvmStatic fun g(color: Long): Float = color(color).green
    @JvmStatic fun e(color: Long): Float = color(color).blue
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
}
