package app.ui2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.profiles.RhythmicConfigStore

/**
 * The Settings tab: [SettingsPage] over the settings that [store] keeps, with the holders its cards
 * share (detected AAudio interval, the interval slider's lower bound 33 ms as the store clamps it,
 * the SystemUI-restart flag, and the About and device-page requests, which show [AboutPage] or the
 * device page instead). The settings state follows every save to the store's "rhythmic_config"
 * file, so a card that only writes the store (the AAudio slider's saveConfig) shows its value
 * too. RhythmSettingsScreen calls it as `SettingsTabContent(store, onChange)` (ScreenEffect is
 * that call's restart lambda); [onChange] gets the Monet switch's value.
 */
@Composable
internal fun SettingsTabContent(store: RhythmicConfigStore, onChange: (Any?) -> Any?) {
    val context = LocalContext.current
    val state = remember(store) { mutableStateOf(store.loadConfig()) }
    val detectedInterval = remember { mutableStateOf<Int?>(null) }
    val minInterval = remember { mutableStateOf(33L) }
    val restarting = remember { mutableStateOf<Any?>(false) }
    val about = remember { mutableStateOf<Any?>(false) }
    val devices = remember { mutableStateOf(false) }
    DisposableEffect(store) {
        val prefs = context.getSharedPreferences("rhythmic_config", Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> state.value = store.loadConfig() }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    val page = remember(store, context, onChange) {
        SettingsPage(state, store, context, { onChange(it) }, { devices.value = true }, detectedInterval, minInterval, restarting, about)
    }
    when {
        about.value == true -> AboutPage { about.value = false }
        devices.value -> SettingsScreens.DeviceListScreen(remember { app.profiles.DeviceConfigStore(context) }, 16, 8) { devices.value = false }
        else -> page(PaddingValues())
    }
}
