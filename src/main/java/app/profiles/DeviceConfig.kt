package app.profiles

import org.json.JSONArray
import org.json.JSONObject

/** The vibration parameters of each mode, keyed by mode name (heavyLong, heavyShort, ...). */
data class DeviceConfig(val bandSettings: Map<String, ModeVibration>) {
    fun ampPercent(mode: String): Int = (bandSettings[mode] ?: defaultModes[mode])?.ampPercent ?: 0

    fun durationMs(mode: String): Int = (bandSettings[mode] ?: defaultModes[mode])?.durMs ?: 0

    fun with(mode: String, value: ModeVibration): DeviceConfig = DeviceConfig(bandSettings + (mode to value))

    /** The JSON that parseSettings reads back: {"<mode>": {"amp", "dur", "bandStart", "bandEnd", "activeBands"}}. */
    fun toJson(): String {
        val root = JSONObject()
        for ((mode, v) in bandSettings) {
            val o = JSONObject().put("amp", v.ampPercent).put("dur", v.durMs)
                .put("bandStart", v.bandStart).put("bandEnd", v.bandEnd)
            v.activeBands?.let { o.put("activeBands", JSONArray(it)) }
            root.put(mode, o)
        }
        return root.toString()
    }

    companion object {
        /** The modes in display order, with their labels. */
        val defaults: Map<String, String> = linkedMapOf(
            "heavyLong" to "重长振", "heavyShort" to "重短振", "mediumHit" to "中等击打", "longPulse" to "长脉动",
            "midTap" to "中敲击", "risingTap" to "上升轻击", "softTick" to "柔和细节"
        )

        /** Each mode's default parameters, over the whole band range. */
        val defaultModes: Map<String, ModeVibration> = linkedMapOf(
            "heavyLong" to ModeVibration(100, 120, 0, 31, null),
            "heavyShort" to ModeVibration(90, 40, 0, 31, null),
            "mediumHit" to ModeVibration(70, 30, 0, 31, null),
            "longPulse" to ModeVibration(80, 200, 0, 31, null),
            "midTap" to ModeVibration(60, 25, 0, 31, null),
            "risingTap" to ModeVibration(50, 20, 0, 31, null),
            "softTick" to ModeVibration(30, 10, 0, 31, null)
        )

        fun default(): DeviceConfig = DeviceConfig(defaultModes)

        /** Reads toJson's form back (app.ui3.parseSettings reads it). */
        fun fromJson(json: String?): DeviceConfig = app.ui3.parseSettings(json)
    }
}
