package y

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Obfuscated LazySaveableStateHolder: the wrapped registry with its restored values and the item-state holder. */
class U_2(registry: c0.e_2, @JvmField val restored: Map<*, *>, @JvmField val holder: c0.d_2) : SaveableStateRegistry by registry
