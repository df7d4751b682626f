package text.input.bridge

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** runtime-saveable's (private) SaveableHolder: [saver] saves a value, [value] its value, [registry] its registry (null: every value can be saved). */
class SaveableHolder(@JvmField val saver: Saver, @JvmField val value: Any?) {
    @JvmField
    var registry: SaveableStateRegistry? = null

    fun interface Saver {
        fun save(scope: Any, value: Any): Any?
    }
}
