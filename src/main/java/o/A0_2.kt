package o

import androidx.compose.foundation.LocalOverscrollFactory

/** Obfuscated holder of LocalOverscrollFactory (a). */
object A0_2 {
    @JvmField
    val a = LocalOverscrollFactory
}
