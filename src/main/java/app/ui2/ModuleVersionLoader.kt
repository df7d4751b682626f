package app.ui2

import android.content.Context

class ModuleVersionLoader(
    private val context: Context,
) {
    suspend fun load() {
        // Failures are swallowed, leaving cachedDevices at its previous value, possibly null.
        runCatching {
            SettingsScreens.cachedDevices = AppUtils.getUserApps(context)
        }
    }
}
