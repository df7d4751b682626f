/*
 * Loads installed user apps into a shared state once. It refreshes SettingsScreens.cachedApps on
 * the IO dispatcher, then copies that list into the state.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScopeAppsLoader(private val state: MutableState<Any?>, private val context: Context) {
    suspend fun load() {
        // A non-empty list means the apps were already loaded; state.value must be a List here.
        if ((state.value as List<*>).isNotEmpty()) {
            return
        }
        withContext(Dispatchers.IO) {
            ScopeAppCacheLoader(context).load()
        }
        // If no cache exists yet, the state stays empty, so the next call tries again.
        val installedApps = SettingsScreens.cachedApps ?: emptyList<Any?>()
        state.value = installedApps
    }
}
