package U0

import androidx.compose.runtime.State

/** Obfuscated name of an immutable typeface result: d is the typeface. */
class t_2(@JvmField val d: Any) : State<Any> {
    override val value: Any get() = d
}
