package app.ui2

import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

/**
 * A settings slider while it is dragged: kind 0 stores the vibration delay, any other kind the
 * vibration strength. The broadcast follows on release (SliderChangeFinished).
 */
internal class SliderValueChange(
    private val state: MutableState<ConfigState>,
    private val store: RhythmicConfigStore,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.value = if (kind == 0) state.value.copy(vibrationDelay = value.toInt()) else state.value.copy(intensity = value.toInt())
        store.saveConfig(state.value)
    }
}
