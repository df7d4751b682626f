package d0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

/** Obfuscated ObservedScopeMap: b the current scope, d its token, c its reads, f reads per scope (m sets). */
class s_2 {
    @JvmField var b: Any? = null
    @JvmField var d: Int = 0
    @JvmField var c: MutableObjectIntMap<Any?>? = null
    @JvmField val f = MutableScatterMap<Any?, Any?>()

    fun b(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
        reads.put(value, token)
    }
}

fun MutableScatterMap<Any?, Any?>.m(key: Any?, value: Any?) = set(key, value)
