package app.common

import androidx.compose.runtime.MutableState
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

/**
 * The "全局莫奈取色" switch: stores the Monet flag and hands it to [onChange], through which the
 * caller's theme follows it.
 */
class ThemeToggleAction(
    private val state: MutableState<ConfigState>,
    private val store: RhythmicConfigStore,
    private val onChange: (Any?) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = state.value.copy(monet = value)
        store.saveConfig(state.value)
        onChange(value)
    }
}
