package c0

/** Obfuscated SaveableHolder: d its saver (m saves a value), g its value, e its registry (null: every value can be saved). */
class b_2(@JvmField val d: Saver, @JvmField val g: Any?) {
    @JvmField
    var e: e_2? = null

    fun interface Saver {
        fun m(scope: Any, value: Any): Any?
    }
}
