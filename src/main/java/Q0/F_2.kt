package Q0

/** Obfuscated facade: b(start, end) is the packed TextRange(start, end). */
object F_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** i(style, direction) is resolveDefaults(style, direction). */
    @JvmStatic
    fun i(style: androidx.compose.ui.text.TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
