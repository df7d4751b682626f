/*
 * Sets one override field for one mode. Each call replaces a field of the modeKey entry in the
 * current profile's params and hands the rebuilt profile to applyProfileChange. kind picks the
 * field: 0 sets ampPercent, 1 sets durMs, and any other value sets activeBands. The incoming value
 * is cast to that field's type, so a value of another type throws ClassCastException.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

class ProfileOverrideUpdater(
    private val modeKey: String,
    private val profileState: MutableState<VibrationProfile>,
    private val readOnly: Boolean,
    private val profileStore: ProfileStore,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val ampPercent = value as Int
                val profile = profileState.value
                // The update starts from the existing params for modeKey, so the other fields of
                // that entry keep their values. For example, setting ampPercent to 40 leaves durMs
                // and activeBands as they were.
                val current = profileParams(modeKey, profile.params)
                // Replaces only the entry for modeKey and leaves other entries' params
                // untouched.
                val newParams = profile.params.with(
                    modeKey,
                    current.copy(ampPercent = ampPercent),
                )
                val updated = profile.copy(params = newParams)
                // readOnly is passed through unchanged; the persist and refresh steps live in
                // applyProfileChange.
                ProfileUpdater.applyProfileChange(
                    readOnly,
                    profileStore,
                    context,
                    profileState,
                    updated,
                )
            }
            1 -> {
                // This branch follows the same flow as kind 0; only durMs changes.
                val durationMs = value as Int
                val profile = profileState.value
                val current = profileParams(modeKey, profile.params)
                val newParams = profile.params.with(
                    modeKey,
                    current.copy(durMs = durationMs),
                )
                val updated = profile.copy(params = newParams)
                ProfileUpdater.applyProfileChange(
                    readOnly,
                    profileStore,
                    context,
                    profileState,
                    updated,
                )
            }
            else -> {
                // This is the only branch that accepts null, and a null list is stored as it is in
                // activeBands.
                val activeBands = value as List<Int>?
                val profile = profileState.value
                val current = profileParams(modeKey, profile.params)
                val newParams = profile.params.with(
                    modeKey,
                    current.copy(activeBands = activeBands),
                )
                val updated = profile.copy(params = newParams)
                ProfileUpdater.applyProfileChange(
                    readOnly,
                    profileStore,
                    context,
                    profileState,
                    updated,
                )
            }
        }
    }
}
