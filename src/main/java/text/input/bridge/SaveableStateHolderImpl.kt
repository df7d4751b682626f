package text.input.bridge

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * runtime-saveable's (private) SaveableStateHolderImpl: [savedStates] saved states, [registries] registries by key,
 * [parentSaveableStateRegistry] the parent registry.
 */
class SaveableStateHolderImpl(@JvmField val parentSaveableStateRegistry: SaveableStateRegistry? = null) {
    @JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
    @JvmField val registries = MutableScatterMap<Any?, Any?>(0)
}
