package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when pollWithDelay returns, and the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pollWithDelay(state)
    }
}
