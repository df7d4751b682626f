package r

import androidx.compose.runtime.Composer

/** Obfuscated name of the context-menu scope: a holds the item bodies, a(colors, ...) shows them. */
class d_2 {
    @JvmField
    val a: MutableList<Any?> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    fun a(colors: c_2, composer: Composer, changed: Int) {
        for (item in a) (item as? Function2<Composer, Int, Any?>)?.invoke(composer, 0)
    }
}
