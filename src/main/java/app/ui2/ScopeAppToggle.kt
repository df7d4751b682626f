/*
 * Toggle callback for one app: it updates the excluded set in configState, saves the config, then
 * broadcasts a config refresh.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

class ScopeAppToggle(
    private val configState: MutableState<ConfigState>,
    private val app: AppEntry,
    private val store: RhythmicConfigStore,
    private val context: Context,
) : Function1<Boolean, Unit> {
    override fun invoke(on: Boolean) {
        val pkg = app.packageName
        // Passing true excludes the app; adding a package already present, or removing one that is
        // absent, leaves the set unchanged.
        val set = configState.value.excludedApps.toMutableSet().apply { if (on) add(pkg) else remove(pkg) }
        configState.value = configState.value.copy(excludedApps = set)
        store.saveConfig(configState.value)
        context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
    }
}
