package app.ui2

import android.content.Context
import app.ui2.AppUtils as DeviceInfo
import app.ui2.SettingsScreens as AppListDefaults

/**
 * Loads the app list into the shared cache; failures are ignored.
 */
class PrefsLoader(private val context: Context) {

    suspend fun load() {
        // A failure leaves the cached list unchanged.
        runCatching {
            val prefs = DeviceInfo.getUserApps(context)
            AppListDefaults.cachedDevices = prefs
        }
    }
}
