/*
 * Called with a band start and end, it copies the params stored under key with both bounds
 * replaced, puts them into a copied profile and passes it to ProfileUpdater.applyProfileChange.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

/** Sets the band range (start, end) of one mode of the edited profile; the sibling of ProfileOverrideUpdater. */
class BandRangeUpdater(
    private val key: String,
    private val state: MutableState<*>,
    private val readOnly: Boolean,
    private val store: ProfileStore,
    private val context: Context,
) : (Int, Int) -> Unit {
    override fun invoke(bandStart: Int, bandEnd: Int) {
        @Suppress("UNCHECKED_CAST")
        val profileState = state as MutableState<VibrationProfile>
        val profile = profileState.value
        val current = profileParams(key, profile.params)
        // Only the two bounds change; all other fields come over through copy.
        val updated = profile.copy(params = profile.params.with(key, current.copy(bandStart = bandStart, bandEnd = bandEnd)))
        ProfileUpdater.applyProfileChange(readOnly, store, context, profileState, updated)
    }
}
