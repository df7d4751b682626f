package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

/**
 * The profile editor's delete button: hands on to [onDelete] (which removes the edited profile and
 * closes the editor), never for the built-in default.
 */
class DeferredAction(
    private val store: ProfileStore,
    private val profilesState: MutableState<List<VibrationProfile>>,
    private val activeProfileState: MutableState<out String?>,
    private val context: Context,
    private val onDelete: () -> Unit,
    private val isDefaultProfile: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (!isDefaultProfile) onDelete()
    }
}
