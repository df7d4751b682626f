package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

class ModeToggleAction(
    private val modesState: MutableState<ConfigState>,
    private val modeItem: AppEntry,
    private val preferences: RhythmicConfigStore,
    private val context: Context,
) : Function1<Boolean, Unit> {
    override fun invoke(on: Boolean) {
        val pkg = modeItem.packageName
        // A new set is built, so the set held in state is never mutated; adding a present package
        // or removing an absent one is a no-op.
        val set = modesState.value.excludedApps.toMutableSet().apply { if (on) add(pkg) else remove(pkg) }
        modesState.value = modesState.value.copy(excludedApps = set)
        // Saved before broadcasting, so the config is stored when the refresh goes out.
        preferences.saveConfig(modesState.value)
        context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
    }
}
