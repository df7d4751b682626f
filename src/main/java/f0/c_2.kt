package f0

import androidx.compose.ui.Alignment

/** Obfuscated holder of Alignment constants: n CenterVertically, o Start, d TopStart. */
object c_2 {
    @JvmField
    val d: Alignment = Alignment.TopStart
    @JvmField
    val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField
    val o: Alignment.Horizontal = Alignment.Start
}
