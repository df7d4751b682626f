package app.ui2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.profiles.RhythmicConfigStore
import app.ui.SwitchedTask
import org.json.JSONArray
import org.json.JSONObject

/**
 * The document creator for a scope file: the created document gets the stored scope settings in
 * the form [ConfigImportHandler] mode 0 reads back (`{"whitelistMode": …, "excludedApps": […]}`).
 * SwitchedTask opcode 10 launches it with the suggested name.
 */
@Composable
fun rememberScopeExportLauncher(store: RhythmicConfigStore): ManagedActivityResultLauncher<String, Uri?> {
    val context = LocalContext.current.applicationContext
    return rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) {
            runCatching {
                val config = store.loadConfig()
                val json = JSONObject().put("whitelistMode", config.whitelistMode)
                    .put("excludedApps", JSONArray(config.excludedApps.sorted()))
                context.contentResolver.openOutputStream(uri)?.use { it.write(json.toString().toByteArray()) }
            }
        }
    }
}

/** The scope file's import (ConfigImportHandler mode 0) and export (SwitchedTask opcode 10) buttons. */
@Composable
fun ScopeFileButtons(store: RhythmicConfigStore, stamp: String) {
    val state = remember { mutableStateOf(store.loadConfig()) }
    val importLauncher = rememberScopeImportLauncher(state, store)
    val exportLauncher = rememberScopeExportLauncher(store)
    TextButton(onClick = { importLauncher.launch(arrayOf("application/json")) }) {
        Text("Import scope", style = MaterialTheme.typography.labelMedium)
    }
    TextButton(onClick = { SwitchedTask(exportLauncher, 10, stamp).a() }) {
        Text("Export scope", style = MaterialTheme.typography.labelMedium)
    }
}
