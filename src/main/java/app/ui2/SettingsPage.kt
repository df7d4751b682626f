/*
 * Lays out the settings page as one scrollable column of switches and cards, grouped under
 * captions for audio sync, logs and system. Every switch reads its checked state from
 * configState.value during composition, so a change to configState redraws the switches. Each
 * change handler is remembered and built from the same configState and store.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.SharedCardContent
import app.common.SharedSettingAction
import app.common.ThemeToggleAction
import app.layout.flow.Caption
import app.layout.flow.Card
import app.profiles.RhythmicConfigStore
import app.profiles.ConfigState
import app.toggle.ToggleSwitch

/**
 * Holds the states and callbacks the page forwards. onDevicesClick, minInterval, restarting and
 * aboutRequested are only passed on to the cards that take them.
 */
class SettingsPage(
    val configState: MutableState<ConfigState>,
    val store: RhythmicConfigStore,
    val context: Context,
    val onMonetChange: (Any?) -> Unit,
    val onDevicesClick: () -> Unit,
    val detectedInterval: MutableState<Int?>,
    val minInterval: MutableState<Long>,
    val restarting: MutableState<Any?>,
    val aboutRequested: MutableState<Any?>,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            // Only store and context are keys; configState is captured when the action is
            // first built.
            val onEnabledChange = remember(store, context) {
                // The enabled and whitelist switches share one handler type and are told apart by
                // the leading 1 or 2.
                ConfigImportHandler(1, store, configState, context)
            }
            ToggleSwitch(configState.value.enabled, onEnabledChange, "音律触感", null, "从系统全局音频流中捕捉音乐节奏并触发振动，可能增加功耗与系统占用", null)
            val onWhitelistChange = remember(store, context) {
                ConfigImportHandler(2, store, configState, context)
            }
            // The description follows whitelistMode, so toggling the switch also swaps the
            // explanatory text below it.
            ToggleSwitch(configState.value.whitelistMode, onWhitelistChange, "作用域白名单模式", null, if (configState.value.whitelistMode) "白名单：仅作用域中的应用触发振动" else "黑名单：作用域中的应用不触发振动", null)
            // onMonetChange is a key, so a new callback from the caller rebuilds this action,
            // while configState is captured once as with the other handlers.
            val onDynamicColorChange = remember(store, onMonetChange) {
                ThemeToggleAction(configState, store, onMonetChange)
            }
            ToggleSwitch(configState.value.monet, onDynamicColorChange, "全局莫奈取色", null, "使用系统 Material You 动态取色", null)
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The first argument selects which content the card draws. The same type fills the
                // log card further down with 1.
                VibrationCardContent(2, store, configState, context)(this)
            }
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                VibrationCardContent(0, store, configState, context)(this)
            }
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                SharedCardContent(8, onDevicesClick)(this)
            }
            Caption("音频同步")
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // detectedInterval is also handed to the auto-sync switch below, so both work on the same
                // holder.
                aaudioIntervalCardContent(context, store, configState, detectedInterval, minInterval)(this)
            }
            val onAutoSyncChange = remember(store, context) {
                // Keyed only on store and context, so the detectedInterval holder is also kept as
                // first captured.
                SharedSettingAction(configState, store, context, detectedInterval, 4)
            }
            ToggleSwitch(configState.value.syncAaudioWithAudiotrack, onAutoSyncChange, "自动同步 AudioTrack 速率", null, "自动检测 AudioTrack 数据发送速率并实时应用到 AAudio", null)
            Caption("日志")
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                VibrationCardContent(1, store, configState, context)(this)
            }
            Caption("系统")
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Each AboutCards gets a different kind and its own state holder: restarting for
                // kind 2 here, and aboutRequested for kind 3 below.
                AboutCards(2, restarting)(this)
            }
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                AboutCards(3, aboutRequested)(this)
            }
        }
    }
}
