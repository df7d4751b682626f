/*
 * Reloads the user app list into SettingsScreens.cachedApps and ignores any failure.
 */
package app.ui2

import android.content.Context

class AppCacheRefresher(
    private val context: Context,
) {
    suspend fun refresh() {
        runCatching { SettingsScreens.cachedApps = AppUtils.getUserApps(context) }
    }
}
