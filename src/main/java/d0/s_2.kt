package d0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

/** Obfuscated ObservedScopeMap: b the current scope, d its token, c its reads, f reads per scope (m sets), g the invalidated scopes, a onChanged. */
class s_2 {
    @JvmField var b: Any? = null
    @JvmField var d: Int = 0
    @JvmField var c: MutableObjectIntMap<Any?>? = null
    @JvmField val f = MutableScatterMap<Any?, Any?>()
    @JvmField val g = Invalidated()
    lateinit var a: Function1<Any?, Any?>

    /** The scopes invalidated since the last notification: b the elements, a the slot metadata (full slots < 0x80), b() clears. */
    class Invalidated {
        @JvmField var b: Array<Any?> = arrayOfNulls(8)
        @JvmField var a: LongArray = longArrayOf(-9187201950435737472L, -1L)

        fun b() {
            b = arrayOfNulls(8)
            a = longArrayOf(-9187201950435737472L, -1L)
        }
    }

    fun b(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
        reads.put(value, token)
    }
}

fun MutableScatterMap<Any?, Any?>.m(key: Any?, value: Any?) = set(key, value)
