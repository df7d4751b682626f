package D0

import androidx.compose.ui.layout.LocalPinnableContainer

/** Obfuscated holder of LocalPinnableContainer (a). */
object f0_2 {
    @JvmField val a = LocalPinnableContainer
}
