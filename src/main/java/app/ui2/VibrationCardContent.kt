/*
 * Draws the body of one of three settings cards, chosen by kind: 0 is a vibration delay slider, 1
 * is a row of log-mode chips, and any other value is a vibration intensity slider. Each card reads
 * its values from the shared ConfigState state, so its text, slider position and chip highlight
 * recompose when that state changes. Edits go through handler objects (SliderValueChange,
 * LogModeClick, SliderChangeFinished), which receive the state, store or context they need. Each
 * handler is created inside remember, so one instance survives recompositions until its keys
 * change.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore
import app.theme.LocalAppTheme

internal class VibrationCardContent(
    private val kind: Int,
    private val store: RhythmicConfigStore,
    private val state: MutableState<ConfigState>,
    private val context: android.content.Context
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // kind is fixed for the life of the instance, so a given VibrationCardContent always draws
        // the same card.
        when (kind) {
            0 -> {
                val theme = LocalAppTheme.current
                Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("振动延迟", color = theme.textPrimary)
                        // The delay is shown as whole milliseconds; for example, a vibrationDelay
                        // of 120 reads "120ms".
                        Text("${state.value.vibrationDelay}ms", color = theme.accent)
                    }
                    Text(
                        "调整跟随振动的延迟，部分蓝牙耳机有延迟时可设置以对齐节拍",
                        color = theme.textSecondary,
                        fontSize = 12.sp
                    )
                    // The Int delay is converted to a float for the slider, and valueRange limits
                    // dragging to 0–300. Dragged values go to the SliderValueChange built with
                    // code 0. That handler is keyed on store only, so replacing the state object
                    // alone does not rebuild it. Releasing the slider triggers the
                    // SliderChangeFinished built with code 3.
                    Slider(
                        value = state.value.vibrationDelay.toFloat(),
                        onValueChange = remember(store) { SliderValueChange(state, store, 0) },
                        valueRange = 0f..300f,
                        onValueChangeFinished = remember(context) { SliderChangeFinished(context, 3) }
                    )
                }
            }

            1 -> {
                val theme = LocalAppTheme.current
                Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text("日志输出模式", color = theme.textPrimary)
                    // A logMode outside 0–2 falls back to the same text as 0; for example, 5 shows
                    // the full-debug description, while none of the chips below is highlighted.
                    val modeText = when (state.value.logMode) {
                        0 -> "输出全部调试日志"
                        1 -> "仅在发生振动时输出日志"
                        2 -> "不输出任何日志"
                        else -> "输出全部调试日志"
                    }
                    Text(modeText, color = theme.textSecondary, fontSize = 12.sp)
                    Spacer(Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // These tags match the cases of the when above, so each chip's selection
                        // test lines up with the description shown.
                        val options = listOf(
                            0 to "全部输出",
                            1 to "震动时输出",
                            2 to "不输出"
                        )
                        // One selectable chip per log mode; the current mode is highlighted
                        for ((tag, label) in options) {
                            // selected controls both colours: accent background with white text
                            // when selected, chip background with primary text otherwise.
                            val selected = state.value.logMode == tag
                            // weight(1f) on each box splits the row width equally among the three
                            // chips, with the 8dp gaps from spacedBy between them.
                            Box(
                                Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(if (selected) theme.accent else theme.chipBackground)
                                    .clickable(
                                        onClick = remember(tag, store, context) {
                                            // Keyed on tag, so each chip keeps its own handler,
                                            // and it is rebuilt when store or context changes.
                                            LogModeClick(tag, store, state, context)
                                        }
                                    )
                                    .padding(vertical = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    label,
                                    color = if (selected) Color.White else theme.textPrimary,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Same layout as the delay card, but it shows intensity as a percentage; for
                // example, 75 reads "75%".
                val theme = LocalAppTheme.current
                Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("振动强度", color = theme.textPrimary)
                        Text("${state.value.intensity}%", color = theme.accent)
                    }
                    // The range is 0–100, and the handler codes 2 and 4 differ from the delay
                    // slider's 0 and 3. Those codes are the only thing telling the two sliders'
                    // handlers apart.
                    Slider(
                        value = state.value.intensity.toFloat(),
                        onValueChange = remember(store) { SliderValueChange(state, store, 2) },
                        valueRange = 0f..100f,
                        onValueChangeFinished = remember(context) { SliderChangeFinished(context, 4) }
                    )
                }
            }
        }
    }

}
