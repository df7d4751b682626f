package app.ui2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore
import app.ui.SwitchedTask
import app.ui.toolbar.ToolbarLambda
import org.json.JSONArray
import org.json.JSONObject

/**
 * The file picker for a scope file (`{"whitelistMode": …, "excludedApps": […]}`): the picked
 * document goes to [ConfigImportHandler] mode 0, which imports it into [state] and [store].
 * [FileLauncherAction] mode 0 launches it with the MIME type "application/json".
 */
@Composable
fun rememberScopeImportLauncher(
    state: MutableState<ConfigState>,
    store: RhythmicConfigStore,
): ManagedActivityResultLauncher<String, Uri?> {
    val context = LocalContext.current
    val onPicked = remember(context, state, store) { ConfigImportHandler(context, state, store) }
    return rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
}

/**
 * The document creator for a scope file: the created document gets the stored scope settings in
 * the form [ConfigImportHandler] mode 0 reads back. SwitchedTask kind 10 launches it with the
 * suggested name.
 */
@Composable
fun rememberScopeExportLauncher(store: RhythmicConfigStore): ManagedActivityResultLauncher<String, Uri?> {
    val context = LocalContext.current.applicationContext
    return rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) {
            val config = store.loadConfig()
            val json = JSONObject().put("whitelistMode", config.whitelistMode)
                .put("excludedApps", JSONArray(config.excludedApps.sorted()))
            writeDocument(context, uri, json.toString(2).toByteArray())
        }
    }
}

/**
 * The scope file's import (FileLauncherAction mode 0 → ConfigImportHandler mode 0) and export
 * (SwitchedTask kind 10, named with [stamp]) buttons of the backup page's top bar, with the
 * toolbar's import and export icons ("导入", "导出").
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ScopeFileButtons(store: RhythmicConfigStore, stamp: String) {
    val state = remember(store) { mutableStateOf(store.loadConfig()) }
    val importLauncher = rememberScopeImportLauncher(state, store)
    val exportLauncher = rememberScopeExportLauncher(store)
    IconButton(onClick = { FileLauncherAction(importLauncher, 0).invoke() }, content = ToolbarLambda(17) as @Composable () -> Unit)
    IconButton(onClick = { SwitchedTask(exportLauncher, 10, stamp).invoke() }, content = ToolbarLambda(18) as @Composable () -> Unit)
}
