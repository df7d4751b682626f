/*
 * Serves the app's settings to other processes through ContentProvider.call; query, insert,
 * update, delete and getType only return null or zero. onCreate builds three stores from the
 * application context. call reads those stores and merges the stored base config with the active
 * profile's parameters, the profile list and the device configurations into one Bundle of
 * primitives and JSON strings. Module version and vibrator calibration skip the stores and use the
 * "rhythmic_config" shared preferences directly. If no context exists, the stores stay null and
 * call answers with defaults.
 */
package com.evnelin.rhythmictouch.config

import app.profiles.ConfigState
import app.profiles.DeviceConfig
import app.profiles.DeviceConfigStore
import app.profiles.ProfileStore
import app.profiles.RhythmicConfigStore
import app.profiles.VibrationProfile
import app.json.DeviceJson
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import java.util.ArrayList

class ConfigProvider : ContentProvider() {
    /**
     * These stay null when onCreate finds no context, and call then substitutes default values
     * wherever a store is used.
     */
    var configStore: RhythmicConfigStore? = null
    var profileStore: ProfileStore? = null
    var deviceStore: DeviceConfigStore? = null

    override fun onCreate(): Boolean {
        val applicationContext = this.context?.applicationContext
        this.configStore = applicationContext?.let { RhythmicConfigStore(it) }
        this.profileStore = applicationContext?.let { ProfileStore(it) }
        this.deviceStore = applicationContext?.let { DeviceConfigStore(it) }
        // Success is judged on configStore alone; all three stores come from the same context, so
        // they are either all built or all null.
        return configStore != null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    /**
     * Unknown method names return null, while the setters return an empty Bundle, including when
     * there is no context.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return when (method) {
            "get_config" -> {
                val base = configStore?.loadConfig() ?: ConfigState()
                val profiles = profileStore?.loadProfiles() ?: emptyList()
                // This is "default" when there is no profile store or the store yields null.
                val activeId = profileStore?.activeProfileId() ?: "default"
                // Falls back to a built-in default profile when the stored active id has no match
                val activeProfile = profileStore?.let { store ->
                    val storedId = store.activeProfileId()
                    store.loadProfiles().find { it.id == storedId }
                        ?: VibrationProfile("default", "Default", DeviceConfig.default(), emptyList())
                }
                // activeProfile is null only when profileStore is null, so only then does
                // DeviceConfig.default() apply.
                val activeParams = activeProfile?.params ?: DeviceConfig.default()
                // The device list is read as a raw JSON string under "devices_json" in the store's
                // preferences and parsed; with no store the list is empty.
                val deviceCfgs = deviceStore?.let { DeviceJson.fromJson(it.prefs.getString("devices_json", null)) }
                    ?: emptyList()
                // copy keeps every other field from the stored base config, such as enabled and
                // intensity, and replaces only these four.
                val state = base.copy(
                    vibrationParams = activeParams,
                    profiles = profiles,
                    activeProfileId = activeId,
                    deviceConfigs = deviceCfgs
                )
                Bundle().apply {
                    putBoolean("enabled", state.enabled)
                    putInt("intensity", state.intensity)
                    putBoolean("whitelist_mode", state.whitelistMode)
                    // putStringArrayList needs an ArrayList, so the list is copied; profiles
                    // travel as a list of per-profile JSON strings.
                    putStringArrayList("excluded_apps", ArrayList(state.excludedApps))
                    putInt("log_mode", state.logMode)
                    putBoolean("monet", state.monet)
                    putInt("vibration_delay", state.vibrationDelay)
                    putString("vibration_params", state.vibrationParams.toJson())
                    putStringArrayList("profiles_json", ArrayList(state.profiles.map { it.toJson() }))
                    putString("active_profile_id", state.activeProfileId)
                    putString("device_configs_json", DeviceJson.toJson(state.deviceConfigs))
                    putInt("aaudio_interval_ms", state.aaudioIntervalMs)
                    putBoolean("sync_aaudio_with_audiotrack", state.syncAaudioWithAudiotrack)
                }
            }
            "get_module_version" -> {
                val prefs = this.context?.getSharedPreferences("rhythmic_config", android.content.Context.MODE_PRIVATE)
                // A caller gets 0 both when no version was ever stored and when the context is
                // missing.
                val v = prefs?.getInt("module_version_code", 0) ?: 0
                Bundle().apply { putInt("module_version_code", v) }
            }
            "set_module_version" -> {
                // A missing or non-numeric arg stores 0, which matches the getter's default for an
                // unset version.
                val code = arg?.toIntOrNull() ?: 0
                val ctx = this.context ?: return Bundle()
                val prefs = ctx.getSharedPreferences("rhythmic_config", android.content.Context.MODE_PRIVATE)
                prefs?.edit()?.putInt("module_version_code", code)?.apply()
                Bundle()
            }
            "set_vibrator_calibration" -> {
                // This falls back to 50 ms when extras is null or has no "vibrator_min_ms" entry,
                // the same default the getter uses.
                val minMs = extras?.getLong("vibrator_min_ms", 50L) ?: 50L
                val ctx = this.context ?: return Bundle()
                val prefs = ctx.getSharedPreferences("rhythmic_config", android.content.Context.MODE_PRIVATE)
                // apply() writes to disk in the background, but later reads through the same
                // preferences in this process see the new value at once.
                prefs?.edit()?.putLong("vibrator_cal_min_ms", minMs)?.apply()
                Bundle()
            }
            "get_vibrator_calibration" -> {
                val prefs = this.context?.getSharedPreferences("rhythmic_config", android.content.Context.MODE_PRIVATE)
                val minMs = prefs?.getLong("vibrator_cal_min_ms", 50L) ?: 50L
                Bundle().apply { putLong("vibrator_cal_min_ms", minMs) }
            }
            else -> null
        }
    }
}
