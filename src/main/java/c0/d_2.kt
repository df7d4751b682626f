package c0

import androidx.collection.MutableScatterMap

/**
 * Obfuscated name of runtime-saveable's (private) SaveableStateHolderImpl: `d` saved states, `e` registries by key;
 * f the parent registry (b tells whether a value can be saved).
 */
class d_2(@JvmField val f: Registry? = null) {
    @JvmField val d: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
    @JvmField val e = MutableScatterMap<Any?, Any?>(0)

    fun interface Registry {
        fun b(value: Any?): Boolean
    }
}
