/*
 * Draws the delete chip in a profile's top bar, and draws nothing at all for the default profile.
 * The click handler is a DeferredAction built once and rebuilt only when isDefaultProfile,
 * profileStore, context or onDelete change.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.layout.flow.ClickableChip
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import app.ui.DeferredAction

class ProfileTopBar(
    private val profileStore: ProfileStore,
    private val profilesState: MutableState<List<VibrationProfile>>,
    private val activeProfileState: MutableState<String>,
    private val context: Context,
    private val onDelete: () -> Unit,
    private val isDefaultProfile: Boolean,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (!isDefaultProfile) {
            // profilesState and activeProfileState are not remember keys. A new state object
            // passed in keeps the old handler until one of the keys changes.
            val onClick: () -> Unit = remember(isDefaultProfile, profileStore, context, onDelete) {
                DeferredAction(profileStore, profilesState, activeProfileState, context, onDelete, isDefaultProfile)
            }
            ClickableChip(onClick, null, false, 0L, 0f, 0f, 0f) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}
