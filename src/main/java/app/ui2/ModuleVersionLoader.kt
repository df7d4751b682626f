package app.ui2

import android.content.Context

class ModuleVersionLoader(
    private val context: Context,
) {
    suspend fun load() {
        // Failures are swallowed, leaving cachedApps at its previous value, possibly null.
        runCatching {
            SettingsScreens.cachedApps = AppUtils.getUserApps(context)
        }
    }
}
