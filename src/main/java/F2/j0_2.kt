package F2

import androidx.compose.runtime.MutableFloatState

/** Obfuscated state holder whose l is an animated float (h() writes it). */
class j0_2(@JvmField val l: MutableFloatState)
