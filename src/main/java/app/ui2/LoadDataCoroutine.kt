package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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

/**
 * Waits for the shared installed-app list (SettingsScreens.cachedApps, which the start-up load
 * fills), looking every 300 ms, and then shows it in [state].
 */
internal suspend fun pollWithDelay(state: MutableState<Any?>) {
    while (true) {
        val apps = SettingsScreens.cachedApps
        if (apps != null) {
            state.value = apps
            return
        }
        delay(300)
    }
}
