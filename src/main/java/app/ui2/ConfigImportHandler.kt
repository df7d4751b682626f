/*
 * Turns a single-argument callback into a scope settings change chosen by mode. Each branch
 * replaces settingsState with an updated copy, saves that copy through the config store, and then
 * sends the refresh-config broadcast, so the broadcast always follows the save call. The import
 * branch reads a JSON file from a URI and merges only whitelistMode and excludedApps into the
 * current state, reporting the outcome by toast.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore
import org.json.JSONObject

/**
 * Scope settings callback, selected by [mode]: 0 imports a config file from a URI,
 * 1 sets the enabled flag, any other mode sets the whitelist mode.
 * Every change is saved and announced with a refresh broadcast.
 */
class ConfigImportHandler(
    private val mode: Int,
    private val configRepository: RhythmicConfigStore,
    private val settingsState: MutableState<ConfigState>,
    private val context: Context
) : (Any?) -> Unit {

    /**
     * Shortcut for mode 0, the import callback.
     */
    constructor(context: Context, settingsState: MutableState<ConfigState>, configRepository: RhythmicConfigStore) :
        this(0, configRepository, settingsState, context)

    override fun invoke(value: Any?) {
        when (this.mode) {
            0 -> importConfig(value as Uri?)
            1 -> {
                // The argument must be a Boolean here. A null or any other type throws on the cast
                // instead of being ignored.
                this.settingsState.value = this.settingsState.value.copy(enabled = value as Boolean)
                this.configRepository.saveConfig(this.settingsState.value)
                this.context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
            }
            else -> {
                val b = value as Boolean
                this.settingsState.value = this.settingsState.value.copy(whitelistMode = b)
                this.configRepository.saveConfig(this.settingsState.value)
                this.context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
            }
        }
    }

    private fun importConfig(uri: Uri?) {
        // A null URI, such as a cancelled picker result, returns silently with no toast.
        if (uri == null) return
        // Any failure while opening or reading counts as a read failure
        val bytes = try {
            // If openInputStream returns null, bytes is also null, and that case takes the
            // read-failure path below.
            this.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Throwable) {
            null
        }
        if (bytes == null) {
            Toast.makeText(this.context, "读取文件失败", Toast.LENGTH_SHORT).show()
            return
        }
        // Parse errors such as non-JSON text end in the invalid-file toast and leave both state
        // and storage untouched.
        try {
            val json = JSONObject(String(bytes, Charsets.UTF_8))
            // A missing key keeps the current value. A missing excludedApps that is absent or not
            // an array keeps the current set. Entries are collected into a set, so ["a","a","b"]
            // becomes {a, b}.
            val whitelist = json.optBoolean("whitelistMode", this.settingsState.value.whitelistMode)
            val apps = json.optJSONArray("excludedApps")?.let { arr ->
                (0 until arr.length()).map { arr.optString(it) }.toSet()
            } ?: this.settingsState.value.excludedApps

            this.settingsState.value = this.settingsState.value.copy(
                whitelistMode = whitelist,
                excludedApps = apps
            )
            this.configRepository.saveConfig(this.settingsState.value)
            this.context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
            Toast.makeText(this.context, "已导入作用域配置", Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
            Toast.makeText(this.context, "导入失败：无效的配置文件", Toast.LENGTH_SHORT).show()
        }
    }
}
