package app.ui2

import android.content.Context

internal class ScopeAppCacheLoader(private val context: Context) {
    /**
     * Any failure is swallowed and leaves cachedApps as it was.
     */
    suspend fun load() {
        try {
            val installedApps = AppUtils.getUserApps(context)
            SettingsScreens.cachedApps = installedApps
        } catch (e: Throwable) {}
    }
}
