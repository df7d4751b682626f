/*
 * Reloads the app list on the IO dispatcher, publishes it to appsState, then clears checkingState
 * after a short pause.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppListRefresher(
    private val context: Context,
    private val appsState: MutableState<Any>,
    private val checkingState: MutableState<Boolean>,
) {
    suspend fun refresh() {
        // Forces a reload regardless of the cache, unlike AppListUpdater.
        withContext(Dispatchers.IO) { AppCacheRefresher(context).refresh() }
        // If the cache is still null, for example after a failed first load, this becomes an empty
        // list.
        appsState.value = SettingsScreens.cachedApps ?: emptyList<Any>()
        delay(300); checkingState.value = false
    }
}
