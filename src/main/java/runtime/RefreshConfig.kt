package runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** RefreshConfig(factory): a static CompositionLocal with that default. */
fun RefreshConfig(factory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(factory)

/** provideValue(v): `provides`. */
fun <T> ProvidableCompositionLocal<T>.provideValue(value: T): ProvidedValue<T> = provides(value)
