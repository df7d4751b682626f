package c0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Obfuscated name of SaveableStateRegistry; b(value) is canBeSaved(value). */
interface e_2 : SaveableStateRegistry {
    fun b(value: Any): Boolean = canBeSaved(value)
}
