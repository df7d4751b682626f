package c0

/** Obfuscated SaveableHolder: d its saver (m saves a value), g its value. */
class b_2(@JvmField val d: Saver, @JvmField val g: Any?) {
    fun interface Saver {
        fun m(scope: Any, value: Any): Any?
    }
}
