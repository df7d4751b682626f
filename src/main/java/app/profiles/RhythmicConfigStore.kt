/*
 * Persists app-wide settings in a private SharedPreferences file and moves them to and from JSON
 * text. loadConfig builds a ConfigState from stored values and clamps the numbers, while
 * saveConfig writes every field in one edit. exportJson reads through loadConfig, so it emits
 * clamped values. importJson merges a JSON object over the current state and writes the result
 * back through saveConfig, leaving clamping to the next load.
 */
package app.profiles

import android.content.Context

class RhythmicConfigStore(context: Context) {
    /**
     * These key names are also the JSON field names in exportJson and importJson, so renaming one
     * orphans stored values and breaks files exported earlier.
     */
    companion object {
        private const val KEY_ENABLED = "enabled"
        private const val KEY_INTENSITY = "intensity"
        private const val KEY_WHITELIST_MODE = "whitelist_mode"
        private const val KEY_EXCLUDED_APPS = "excluded_apps"
        private const val KEY_LOG_MODE = "log_mode"
        private const val KEY_MONET = "monet"
        private const val KEY_VIBRATION_DELAY = "vibration_delay"
        private const val KEY_AAUDIO_INTERVAL_MS = "aaudio_interval_ms"
        private const val KEY_SYNC_AAUDIO_WITH_AUDIOTRACK = "sync_aaudio_with_audiotrack"
    }

    /**
     * This is a separate file from the one DeviceConfigStore uses, so these settings never share
     * keys with the device list.
     */
    private val prefs = context.getSharedPreferences("rhythmic_config", Context.MODE_PRIVATE)

    // Stored numbers are clamped to their valid ranges; fields not stored here keep their defaults.
    fun loadConfig(): ConfigState = ConfigState(
        enabled = prefs.getBoolean(KEY_ENABLED, true),
        intensity = prefs.getInt(KEY_INTENSITY, 70).coerceIn(0, 100),
        whitelistMode = prefs.getBoolean(KEY_WHITELIST_MODE, false),
        excludedApps = prefs.getStringSet(KEY_EXCLUDED_APPS, emptySet())
            ?: emptySet(),
        logMode = prefs.getInt(KEY_LOG_MODE, 2).coerceIn(0, 2),
        monet = prefs.getBoolean(KEY_MONET, true),
        vibrationDelay = prefs.getInt(KEY_VIBRATION_DELAY, 0)
            .coerceIn(0, 1000),
        aaudioIntervalMs = prefs.getInt(KEY_AAUDIO_INTERVAL_MS, 100)
            .coerceIn(33, 300),
        syncAaudioWithAudiotrack = prefs.getBoolean(
            KEY_SYNC_AAUDIO_WITH_AUDIOTRACK,
            true
        )
    )

    fun saveConfig(config: ConfigState) {
        // All fields go into one editor and are committed together by apply, which updates the
        // in-memory preferences at once and writes to disk in the background, so a loadConfig
        // right afterwards sees the new values.
        prefs.edit()
            .putBoolean(KEY_ENABLED, config.enabled)
            .putInt(KEY_INTENSITY, config.intensity)
            .putBoolean(KEY_WHITELIST_MODE, config.whitelistMode)
            .putStringSet(KEY_EXCLUDED_APPS, config.excludedApps)
            .putInt(KEY_LOG_MODE, config.logMode)
            .putBoolean(KEY_MONET, config.monet)
            .putInt(KEY_VIBRATION_DELAY, config.vibrationDelay)
            .putInt(KEY_AAUDIO_INTERVAL_MS, config.aaudioIntervalMs)
            .putBoolean(KEY_SYNC_AAUDIO_WITH_AUDIOTRACK, config.syncAaudioWithAudiotrack)
            .apply()
    }

    /** The stored settings as one JSON object, under their stored names. */
    fun exportJson(): String {
        // Stored numbers come back already clamped here, so the export never holds out-of-range
        // values.
        val c = loadConfig()
        // The app set is sorted so the same set always exports in the same order; toString(2)
        // indents by two spaces.
        return org.json.JSONObject()
            .put(KEY_ENABLED, c.enabled).put(KEY_INTENSITY, c.intensity).put(KEY_WHITELIST_MODE, c.whitelistMode)
            .put(KEY_EXCLUDED_APPS, org.json.JSONArray(c.excludedApps.sorted())).put(KEY_LOG_MODE, c.logMode)
            .put(KEY_MONET, c.monet).put(KEY_VIBRATION_DELAY, c.vibrationDelay)
            .put(KEY_AAUDIO_INTERVAL_MS, c.aaudioIntervalMs)
            .put(KEY_SYNC_AAUDIO_WITH_AUDIOTRACK, c.syncAaudioWithAudiotrack)
            .toString(2)
    }

    /** Stores the settings that exportJson wrote; absent names keep their values. Throws on text that is no JSON object. */
    fun importJson(text: String) {
        val o = org.json.JSONObject(text)
        val c = loadConfig()
        // A missing or non-array value yields null, which keeps the current list; an array
        // replaces the list wholly, and toSet collapses duplicates.
        val apps = o.optJSONArray(KEY_EXCLUDED_APPS)
        // Imported numbers are saved unclamped; loadConfig clamps them later, so an imported
        // intensity of 150 reads back as 100.
        saveConfig(c.copy(
            enabled = o.optBoolean(KEY_ENABLED, c.enabled),
            intensity = o.optInt(KEY_INTENSITY, c.intensity),
            whitelistMode = o.optBoolean(KEY_WHITELIST_MODE, c.whitelistMode),
            excludedApps = apps?.let { a -> (0 until a.length()).map { a.getString(it) }.toSet() } ?: c.excludedApps,
            logMode = o.optInt(KEY_LOG_MODE, c.logMode),
            monet = o.optBoolean(KEY_MONET, c.monet),
            vibrationDelay = o.optInt(KEY_VIBRATION_DELAY, c.vibrationDelay),
            aaudioIntervalMs = o.optInt(KEY_AAUDIO_INTERVAL_MS, c.aaudioIntervalMs),
            syncAaudioWithAudiotrack = o.optBoolean(KEY_SYNC_AAUDIO_WITH_AUDIOTRACK, c.syncAaudioWithAudiotrack)
        ))
    }
}
