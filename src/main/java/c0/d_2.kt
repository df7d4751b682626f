package c0

/** Obfuscated SaveableStateHolder part: f the parent registry (b tells whether a value can be saved). */
class d_2(@JvmField val f: Registry?) {
    fun interface Registry {
        fun b(value: Any?): Boolean
    }
}
