/*
 * Packs four click actions into one function object. Each constructor maps its arguments into
 * three untyped slots plus a mode, and invoke casts the slots back according to that mode. Mode 0
 * reloads the app list in a coroutine, while modes 1 and 2 fill the editor state with a new or an
 * existing profile. Mode 3 stores the profile and opens the export launcher. Whatever the mode,
 * invoke returns Unit, and an unknown mode does nothing.
 */
package app.ui2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.profiles.VibrationProfile
import app.profiles.DeviceConfig
import java.util.regex.Pattern
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Click callbacks selected by [mode]: 0 refreshes the app list, 1 starts a new profile,
 * 2 opens an existing profile, 3 exports a profile to a file named after it.
 */
class ClickActionRunner private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : () -> Any? {

    /**
     * Mode 3 layout: first holds the export state, second the profile and third the launcher.
     */
    constructor(
        profile: VibrationProfile,
        launcher: ActivityResultLauncher<*>,
        exportState: MutableState<*>
    ) : this(exportState, profile, launcher, 3)

    /**
     * Mode 0 layout: first holds the refreshing flag, second the apps state and third the context.
     */
    constructor(refreshing: MutableState<Boolean>, context: Context, appsState: MutableState<Any?>) :
        this(refreshing, appsState, context, 0)

    /**
     * Modes 1 and 2 use this layout: flag state, profile state, then the captured value. Only mode
     * 2 reads the captured value, as the profile to open.
     */
    constructor(
        captured: Any?,
        flagState: MutableState<*>,
        profileState: MutableState<*>,
        mode: Int
    ) : this(flagState, profileState, captured, mode)

    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val refreshing = this.first as MutableState<Boolean>
                val appsState = this.second as MutableState<Any?>
                val context = this.third as Context
                // The flag is set before launching so the indicator shows at once, and the
                // coroutine clears it once the load returns.
                refreshing.value = true
                GlobalScope.launch {
                    appsState.value = AppUtils.getUserApps(context)
                    refreshing.value = false
                }
            }
            // A new profile gets an id of p plus the current milliseconds, for example p12345,
            // along with default device params and an empty scope.
            1 -> {
                (this.first as MutableState<Boolean>).value = true
                (this.second as MutableState<VibrationProfile?>).value = VibrationProfile(
                    id = "p" + System.currentTimeMillis(),
                    name = "未命名配置",
                    params = DeviceConfig.default(),
                    scopeApps = emptyList()
                )
            }
            // Sets the same flag to false, where mode 1 sets it to true, and shows the captured
            // profile as is.
            2 -> {
                (this.first as MutableState<Boolean>).value = false
                (this.second as MutableState<VibrationProfile?>).value = (this.third as VibrationProfile)
            }
            3 -> {
                // The profile is stored in the export state before the launcher starts.
                val profile = this.second as VibrationProfile
                (this.first as MutableState<VibrationProfile?>).value = profile
                // Each run of backslash, slash, colon, asterisk, question mark, quote, angle
                // bracket, pipe or whitespace becomes a single underscore. For example, "My:
                // Profile" yields My_Profile.json.
                val suggestedName = profile.name.replace(Pattern.compile("[\\\\/:*?\"<>|\\s]+").toRegex(), "_") + ".json"
                (this.third as ActivityResultLauncher<String>).launch(suggestedName)
            }
        }
        return Unit
    }
}
