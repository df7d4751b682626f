package app.ui

import androidx.compose.runtime.saveable.SaveableStateRegistry
import text.input.bridge.SaveableStateHolderImpl

/** foundation's (internal) LazySaveableStateHolder: the wrapped registry with its restored values and the item-state holder. */
class LazySaveableStateHolder(registry: SaveableStateRegistry, @JvmField val restored: Map<*, *>, @JvmField val holder: SaveableStateHolderImpl) : SaveableStateRegistry by registry
