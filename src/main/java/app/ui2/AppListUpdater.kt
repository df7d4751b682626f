package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppListUpdater(
    private val appsState: MutableState<Any>,
    private val context: Context,
) {
    suspend fun update() {
        // Loads only once; once the cache is non-null, appsState is not updated here.
        if (SettingsScreens.cachedApps != null) return
        withContext(Dispatchers.IO) { AppCacheLoader(context).load() }
        // An empty list stands in when loading failed.
        appsState.value = SettingsScreens.cachedApps ?: emptyList<Any>()
    }
}
