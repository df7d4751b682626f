package app.json

import app.profiles.DeviceConfig
import app.profiles.DeviceVibrationConfig
import app.profiles.VibrationProfile
import org.json.JSONArray
import org.json.JSONObject

/** JSON readers and writers for the device list ("devices_json") and for one profile (VibrationProfile.toJson). */
object DeviceJson {
    fun toJson(devices: List<DeviceVibrationConfig>): String = JSONArray(devices.map {
        JSONObject().put("deviceAddress", it.deviceAddress).put("deviceName", it.deviceName)
            .put("deviceType", it.deviceType).put("enabled", it.enabled)
            .put("intensity", it.intensity).put("vibrationDelay", it.vibrationDelay)
    }).toString()

    /** Null, blank or unreadable text gives an empty list. */
    fun fromJson(json: String?): List<DeviceVibrationConfig> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                DeviceVibrationConfig(
                    o.getString("deviceAddress"), o.optString("deviceName"), o.optInt("deviceType"),
                    o.optBoolean("enabled"), o.optInt("intensity", 70), o.optInt("vibrationDelay")
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Reads the keys VibrationProfile.toJson writes; null when the text is no profile. */
    fun parseProfile(json: String): VibrationProfile? = try {
        val o = JSONObject(json)
        val apps = o.optJSONArray("scopeApps") ?: JSONArray()
        VibrationProfile(
            o.getString("id"), o.optString("name", o.getString("id")),
            DeviceConfig.fromJson(o.optJSONObject("params")?.toString()),
            (0 until apps.length()).map { apps.getString(it) }
        )
    } catch (e: Exception) {
        null
    }
}
