package app.layout.flow

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf

/**
 * The four locals that the scaffold provides to its slots (the popup and dialog hosts' lists): the
 * start and end state lists and their item lists.
 */
object ScaffoldLocals {
    @JvmField val LocalStart: ProvidableCompositionLocal<Any?> = compositionLocalOf { mutableStateListOf<Any?>() }
    @JvmField val LocalEnd: ProvidableCompositionLocal<Any?> = compositionLocalOf { mutableStateListOf<Any?>() }
    @JvmField val LocalStartItems: ProvidableCompositionLocal<Any?> = compositionLocalOf { emptyList<Any?>() }
    @JvmField val LocalEndItems: ProvidableCompositionLocal<Any?> = compositionLocalOf { emptyList<Any?>() }
}
