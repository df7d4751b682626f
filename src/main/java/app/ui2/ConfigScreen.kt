package app.ui2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import app.ui.ConfigLambda

/**
 * The Config tab: the profile list with its top-bar actions (import, export all, add), or the
 * editor of one profile. Holds the states the list and editor share and the three document
 * launchers: import (any files, several at once), export one (JSON) and export all (ZIP).
 */
@Composable
fun ConfigScreen(padding: PaddingValues) {
    val context = LocalContext.current
    val store = remember { ProfileStore(context) }
    val profilesState = remember { mutableStateOf(store.loadProfiles()) }
    val activeIdState = remember { mutableStateOf<String?>(store.activeProfileId()) }
    // ClickActionRunner sets the first to "is a new profile" and the second to the edited profile
    // (null: no editor open).
    val isNewState = remember { mutableStateOf(false) }
    val editedState = remember { mutableStateOf<VibrationProfile?>(null) }
    // What the export launchers write once the user has picked the document.
    val exportProfile = remember { mutableStateOf<VibrationProfile?>(null) }
    val exportBytes = remember { mutableStateOf<ByteArray?>(null) }

    val exportOneLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        exportProfile.value?.let { profile -> writeDocument(context, uri, profile.toJson().toByteArray(Charsets.UTF_8)) }
        exportProfile.value = null
    }
    val exportAllLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        exportBytes.value?.let { bytes -> writeDocument(context, uri, bytes) }
        exportBytes.value = null
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) ConfigLambda(context, store, profilesState, activeIdState, 3)(uris)
    }

    val edited = editedState.value
    if (edited != null) {
        ProfileEditor(padding, edited, isNewState.value, store, context, profilesState, activeIdState, editedState)
        return
    }
    Column(Modifier.padding(padding).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("振动配置", fontSize = 24.sp, modifier = Modifier.weight(1f))
            ScreenContent(
                importLauncher, context, exportAllLauncher, store,
                profilesState, exportBytes, isNewState, editedState,
            )(this)
        }
        ScreenContent(
            profilesState, store, context, exportOneLauncher, activeIdState, isNewState, editedState, exportProfile, 0,
        )(PaddingValues(0.dp))
    }
}

/** Writes [bytes] to the document the user picked (nothing when the picker was cancelled); a failed write says so. */
internal fun writeDocument(context: Context, uri: Uri?, bytes: ByteArray) {
    if (uri == null) return
    runCatching { context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) } }
        .onFailure { Toast.makeText(context, "导出失败", Toast.LENGTH_SHORT).show() }
}

/**
 * The editor page of [profile]: back arrow, name, the delete action and the editor body. Leaving
 * it stores the name (and a new profile); the built-in default is only shown.
 */
@Composable
private fun ProfileEditor(
    padding: PaddingValues,
    profile: VibrationProfile,
    isNew: Boolean,
    store: ProfileStore,
    context: Context,
    profilesState: MutableState<List<VibrationProfile>>,
    activeIdState: MutableState<String?>,
    editedState: MutableState<VibrationProfile?>,
) {
    val readOnly = profile.isDefault
    val profileState = remember(profile.id) { mutableStateOf(profile) }
    val nameState = remember(profile.id) { mutableStateOf(profile.name) }
    val close = {
        val current = profileState.value
        if (!readOnly && (isNew || nameState.value != current.name)) {
            ProfileUpdater.applyProfileChange(false, store, context, profileState, current.copy(name = nameState.value))
        }
        profilesState.value = store.loadProfiles()
        editedState.value = null
    }
    BackHandler(onBack = close)
    Column(Modifier.padding(padding).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = close) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text(nameState.value, fontSize = 20.sp, modifier = Modifier.weight(1f))
            val onDelete = remember(profile.id) {
                {
                    ProfileDeleter(store, profileState.value, context, profilesState, activeIdState)()
                    editedState.value = null
                }
            }
            @Suppress("UNCHECKED_CAST")
            ProfileTopBar(store, profilesState, activeIdState as MutableState<String>, context, onDelete, readOnly)(this)
        }
        // The editor body: hint, name field, one row per vibration mode and the scope card.
        val body = remember(profile.id) { ConfigEntryContent(readOnly, nameState, store, context, profileState) }
        @Suppress("UNCHECKED_CAST")
        (body as @Composable (PaddingValues) -> Unit)(PaddingValues(0.dp))
    }
}
