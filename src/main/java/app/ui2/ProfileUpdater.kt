package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.profiles.DeviceConfig
import app.profiles.ModeVibration
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

/** Where the profile editor's changes go: the edited profile's state, the store and the module. */
object ProfileUpdater {
    /**
     * Shows [updated] in the editor, stores it in place of the profile with its id (a profile new
     * to the store is added) and tells the module to reload. A read-only (built-in) profile is
     * neither changed nor stored.
     */
    fun applyProfileChange(
        readOnly: Boolean,
        store: ProfileStore,
        context: Context,
        state: MutableState<VibrationProfile>,
        updated: VibrationProfile,
    ) {
        if (readOnly) return
        state.value = updated
        val profiles = store.loadProfiles()
        store.saveProfiles(
            if (profiles.any { it.id == updated.id }) profiles.map { if (it.id == updated.id) updated else it }
            else profiles + updated
        )
        context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
    }
}

/** The params of one vibration mode: the profile's own, else the built-in default for that mode. */
fun profileParams(key: String, params: DeviceConfig): ModeVibration =
    params.bandSettings[key] ?: DeviceConfig.defaultModes.getValue(key)
