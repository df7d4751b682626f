package F2

import androidx.compose.runtime.State

/** Obfuscated merged lambda: reads the state's value. */
class E0_2(@JvmField val state: State<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
