/*
 * Runs the release lookup on the IO dispatcher, then writes the outcome into the caller's Compose
 * states after returning to the calling context.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui2.SettingsScreens.isVersionNewer

internal suspend fun checkForUpdate(
    checkingState:  MutableState<Boolean>,
    noUpdateState:  MutableState<Boolean>,
    updateInfoState: MutableState<UpdateInfo?>,
    isNewerState:   MutableState<Boolean>,
) {
    val result: UpdateInfo? = withContext(Dispatchers.IO) {
        UpdateChecker.fetchLatestRelease()
    }
    // Checking ends on both outcomes. A null result means no release info was fetched, and it sets
    // only noUpdateState.
    checkingState.value = false
    if (result == null) noUpdateState.value = true
    else {
        updateInfoState.value = result
        isNewerState.value    = isVersionNewer(result.latestVersion)
    }
}
