package c0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Obfuscated name of SaveableStateRegistry; c() is performSave(). */
interface h_2 : SaveableStateRegistry {
    fun c(): Map<String, List<Any?>> = performSave()
}
