/*
 * A named profile of device parameters and app scope, serializable to a JSON string.
 */
package app.profiles

import org.json.JSONArray
import org.json.JSONObject

data class VibrationProfile(
    val id: String,
    val name: String,
    val params: DeviceConfig,
    val scopeApps: List<String>
) {
    val isDefault: Boolean
        get() = id == "default"

    fun toJson(): String {
        val root = JSONObject()
        root.put("id", id)
        root.put("name", name)
        // The string is parsed into an object so params nest as JSON, not as a quoted string.
        root.put("params", JSONObject(params.toJson()))
        root.put("scopeApps", JSONArray(scopeApps))
        return root.toString()
    }
}
