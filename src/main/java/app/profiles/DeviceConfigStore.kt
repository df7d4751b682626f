package app.profiles

import android.content.Context
import app.json.DeviceJson

class DeviceConfigStore(context: Context) {
    companion object {
        private const val KEY_DEVICES_JSON = "devices_json"
    }

    val prefs = context.getSharedPreferences(
        "rhythmic_device_config",
        Context.MODE_PRIVATE
    )

    /**
     * Replaces the whole stored device list with one JSON string on every save.
     */
    fun saveDevices(devices: List<DeviceVibrationConfig>) {
        prefs.edit().putString(KEY_DEVICES_JSON, DeviceJson.toJson(devices)).apply()
    }

    /** The stored device list (empty when none is stored or it can't be read). */
    fun loadDevices(): List<DeviceVibrationConfig> = DeviceJson.fromJson(prefs.getString(KEY_DEVICES_JSON, null))
}
