package app.ui2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

/**
 * The document picker for a scope file (`{"whitelistMode": …, "excludedApps": […]}`): the picked
 * document goes to [ConfigImportHandler] mode 0, which imports it into [state] and [store].
 * Launch it with the MIME types to offer, e.g. `arrayOf("application/json")`.
 */
@Composable
fun rememberScopeImportLauncher(
    state: MutableState<ConfigState>,
    store: RhythmicConfigStore,
): ManagedActivityResultLauncher<Array<String>, Uri?> {
    val context = LocalContext.current
    val onPicked = remember(context, state, store) { ConfigImportHandler(context, state, store) }
    return rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), onPicked)
}
