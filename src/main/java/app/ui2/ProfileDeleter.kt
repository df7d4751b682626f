/*
 * Deletes one profile when invoked, then reloads both Compose states from the store and sends a
 * refresh broadcast. The store is written first, so the reloads see the result.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

class ProfileDeleter(
    private val profileStore: ProfileStore,
    private val profile: VibrationProfile,
    private val context: Context,
    private val profilesState: MutableState<List<VibrationProfile>>,
    private val activeProfileState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val id = profile.id
        // The "default" profile is never removed. For it, only the reload and the broadcast run.
        if (id != "default") {
            profileStore.saveProfiles(profileStore.loadProfiles().filter { it.id != id })
            if (profileStore.activeProfileId() == id) {
                // The active id falls back to "default" so that it never names a profile that was
                // just deleted.
                profileStore.prefs.edit().putString("active_profile_id", "default").apply()
            }
        }
        profilesState.value = profileStore.loadProfiles()
        activeProfileState.value = profileStore.activeProfileId()
        context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
    }
}
