package app.ui2

import android.content.Context

class AppCacheLoader(
    private val context: Context,
) {
    suspend fun load() {
        // Failures are swallowed, leaving cachedApps at its previous value, possibly null.
        runCatching {
            SettingsScreens.cachedApps = AppUtils.getUserApps(context)
        }
    }
}
