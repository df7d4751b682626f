package v

import androidx.compose.foundation.layout.Arrangement

/** Obfuscated holder of Arrangement constants: a Start, c Top. */
object g_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
