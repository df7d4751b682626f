package runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** TrackedConfig(factory): a CompositionLocal with that default, tracked on change. */
fun TrackedConfig(factory: () -> Any?): ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = factory)
