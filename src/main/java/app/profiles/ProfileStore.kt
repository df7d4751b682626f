package app.profiles

import android.content.Context
import android.content.SharedPreferences
import app.json.DeviceJson
import org.json.JSONArray

/**
 * The vibration profiles and the active profile's id, in the private "rhythmic_profiles" preferences.
 * The built-in default profile is always first in the list; it is never stored.
 */
class ProfileStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rhythmic_profiles", Context.MODE_PRIVATE)

    fun loadProfiles(): List<VibrationProfile> {
        val array = try {
            JSONArray(prefs.getString("profiles", "[]"))
        } catch (e: Exception) {
            JSONArray()
        }
        val stored = (0 until array.length()).mapNotNull { DeviceJson.parseProfile(array.getJSONObject(it).toString()) }
        return listOf(builtInDefault()) + stored.filter { !it.isDefault }
    }

    fun saveProfiles(profiles: List<VibrationProfile>) {
        val array = JSONArray(profiles.filter { !it.isDefault }.map { org.json.JSONObject(it.toJson()) })
        prefs.edit().putString("profiles", array.toString()).apply()
    }

    fun activeProfileId(): String = prefs.getString("active_profile_id", "default") ?: "default"

    companion object {
        fun builtInDefault() = VibrationProfile("default", "Default", DeviceConfig.default(), emptyList())
    }
}
