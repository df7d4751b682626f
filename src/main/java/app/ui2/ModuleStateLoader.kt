package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.profiles.Authority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModuleStateLoader(
    private val context: Context,
    private val promptState: MutableState<Boolean>,
    private val moduleState: MutableState<Boolean?>,
) {
    /**
     * Apps load before the update check, and the prompt flag is only ever set true here,
     * never cleared.
     */
    suspend fun load() { withContext(Dispatchers.IO) { StartupAppCacheLoader(context).load() }
        val release = withContext(Dispatchers.IO) { UpdateChecker.fetchLatestRelease() }
        if (release != null && SettingsScreens.isVersionNewer(release.latestVersion)) { promptState.value = true }
        // Version codes 0 and 4 mean the module is not active
        moduleState.value = runCatching {
            // Any exception from the provider call, such as a missing provider, yields false.
            val bundle = context.contentResolver.call(Authority.uri, "get_module_version", null, null)
            val versionCode = bundle?.getInt("module_version_code", 0) ?: 0
            versionCode != 0 && versionCode != 4
        }.getOrDefault(false)
    }
}
