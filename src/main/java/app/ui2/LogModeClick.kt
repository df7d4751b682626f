package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

/** A log-mode chip: stores [tag] as the log mode and announces it with a refresh broadcast. */
internal class LogModeClick(
    private val tag: Int,
    private val store: RhythmicConfigStore,
    private val state: MutableState<ConfigState>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        state.value = state.value.copy(logMode = tag)
        store.saveConfig(state.value)
        context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
    }
}
