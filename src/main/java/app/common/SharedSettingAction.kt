package app.common

import android.content.Context
import androidx.compose.runtime.MutableState
import app.profiles.RhythmicConfigStore
import app.ui.ConfigLambda

/**
 * A settings switch handled by [ConfigLambda] (kind 4: the auto-sync switch, which stores the flag,
 * clears [status] when turned on and sends the refresh and AAudio-interval broadcasts), typed as the
 * switch's (Boolean) -> Unit.
 */
fun SharedSettingAction(
    state: MutableState<*>,
    store: RhythmicConfigStore,
    context: Context,
    status: MutableState<*>,
    kind: Int,
): (Boolean) -> Unit {
    val action = ConfigLambda(state, store, context, status, kind)
    return { action(it) }
}
