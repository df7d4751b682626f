package M

import androidx.compose.runtime.State

/** Obfuscated TransformedTextFieldState: c the transformed text state, f maps a transformed range back (identity here). */
class M0_2(@JvmField val c: State<Any?>?) {
    fun f(range: Long): Long = range
}
