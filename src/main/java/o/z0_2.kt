package o

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory

/** Obfuscated name of OverscrollFactory; a() creates an effect. */
typealias z0_2 = OverscrollFactory

fun OverscrollFactory.a(): OverscrollEffect = createOverscrollEffect()
