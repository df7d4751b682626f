package L2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf

/**
 * Obfuscated holder of the four locals that the scaffold provides to its slots (the popup and
 * dialog hosts' lists): a and b the two state lists, c and d their item lists. `x.a(v)` is `x provides v`.
 */
object s_2 {
    class Local(@JvmField val local: ProvidableCompositionLocal<Any?>) {
        fun a(value: Any?): ProvidedValue<Any?> = local provides value
    }

    @JvmField val a = Local(compositionLocalOf { mutableStateListOf<Any?>() })
    @JvmField val b = Local(compositionLocalOf { mutableStateListOf<Any?>() })
    @JvmField val c = Local(compositionLocalOf { emptyList<Any?>() })
    @JvmField val d = Local(compositionLocalOf { emptyList<Any?>() })
}
