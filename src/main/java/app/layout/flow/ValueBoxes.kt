package app.layout.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** Boxed Color and Offset from their packed longs, for the Java bodies (Java cannot name a value class's box). */
object ValueBoxes {
    @JvmStatic
    fun color(value: Long): Any = Color(value.toULong())

    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun offset(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
