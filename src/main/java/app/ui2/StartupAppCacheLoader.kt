package app.ui2

import android.content.Context

/**
 * Loads the app list into the shared cache; failures are ignored.
 */
class StartupAppCacheLoader(private val context: Context) {

    suspend fun load() {
        // A failure leaves the cached list unchanged.
        runCatching {
            val apps = AppUtils.getUserApps(context)
            SettingsScreens.cachedApps = apps
        }
    }
}
