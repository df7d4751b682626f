package f0

import androidx.compose.ui.Modifier

/** Obfuscated holder of the empty Modifier (d). */
object m_2 {
    @JvmField
    val d: Modifier = Modifier
}
