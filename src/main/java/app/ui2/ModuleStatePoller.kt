package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ModuleStatePoller(
    private val context: Context,
    private val versionState: MutableState<Any>,
    private val checkingState: MutableState<Boolean>,
) {
    suspend fun poll() {
        // Forces a reload regardless of the cache, unlike ModuleVersionUpdater.
        withContext(Dispatchers.IO) { ModuleVersionRefresher(context).refresh() }
        versionState.value = SettingsScreens.cachedApps ?: emptyList<Any>()
        // Checking clears 300 ms after the list is published, not at the same moment.
        delay(300); checkingState.value = false
    }
}
