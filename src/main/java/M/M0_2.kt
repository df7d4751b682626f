package M

import androidx.compose.runtime.State

/** Obfuscated TransformedTextFieldState: c the transformed text state, f maps a transformed range back (identity here). */
class M0_2(@JvmField val c: State<Any?>?) {
    fun f(range: Long): Long = range

    /** a_3.b() the untransformed text, d the selection wedge affinity state. */
    lateinit var a_3: Untransformed
    lateinit var d: State<Any?>

    fun interface Untransformed { fun b(): L.b_2 }
}
