package x

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/** Obfuscated lazy-list facade: a is rememberLazyListState(). */
object w_2 {
    @JvmStatic @Composable fun a(): LazyListState = rememberLazyListState()
}
