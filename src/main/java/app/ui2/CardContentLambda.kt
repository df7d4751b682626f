/*
 * Builds three pieces of Compose content, each returned as a lambda for a caller to place in a
 * Card body (ColumnScope receiver) or a scaffold body (PaddingValues parameter). The device card
 * only reads its config and reports every change through callbacks, so the caller owns the config
 * and must feed updated values back for the controls to move. The AAudio interval card instead
 * writes each slider step straight to RhythmicConfigStore and calls saveAAudioInterval once on
 * release. The update screen picks one of four messages from several State flags, reading them
 * inside the lambda so that a change in any of them triggers recomposition.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profiles.ConfigState
import app.profiles.DeviceVibrationConfig
import app.profiles.RhythmicConfigStore
import app.theme.LocalAppTheme

/**
 * Contenu de la card d'un appareil : nom, type de sortie, interrupteur,
 * puis réglages d'intensité et de délai quand la vibration est activée.
 */
internal fun deviceVibrationCardContent(
    config: DeviceVibrationConfig,
    onIntensityChange: (Int) -> Unit,
    onValueChangeFinished: () -> Unit,
    onDelayChange: (Int) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        // The name and type column takes weight 1f, so it fills whatever width the Switch and the
        // 12dp spacer leave, and a long device name cannot push the Switch off the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(config.deviceName, color = LocalAppTheme.current.textPrimary, fontSize = 15.sp)
                // 0 = haut-parleur, 1 = prise casque, sinon le libellé fourni
                Text(
                    when (config.deviceType) {
                        0 -> "\u626c\u58f0\u5668"
                        1 -> "\u8033\u673a\u5b54"
                        else -> config.deviceAddress
                    },
                    color = LocalAppTheme.current.textSecondary,
                    fontSize = 12.sp,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The Switch never flips itself. onEnabledChange has to produce a new config with
            // enabled changed, or the Switch snaps back on the next recomposition.
            Switch(checked = config.enabled, onCheckedChange = onEnabledChange)
        }
        // The intensity and delay controls are composed only while enabled is true, so turning
        // vibration off removes them and none of their callbacks can fire.
        if (config.enabled) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\u632f\u52a8\u5f3a\u5ea6", color = LocalAppTheme.current.textPrimary)
                // The percentage comes from config.intensity rather than the slider's raw float,
                // so the label always shows the value the caller actually stored.
                Text("${config.intensity}%", color = LocalAppTheme.current.accent)
            }
            // Each drag step sends the float truncated to Int, so 57.9 becomes 57. The caller
            // receives every intermediate step, while onValueChangeFinished fires once per release
            // and is shared with the delay slider below.
            Slider(
                value = config.intensity.toFloat(),
                onValueChange = { onIntensityChange(it.toInt()) },
                valueRange = 0f..100f,
                onValueChangeFinished = onValueChangeFinished,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\u632f\u52a8\u5ef6\u8fdf", color = LocalAppTheme.current.textPrimary)
                Text("${config.vibrationDelay}ms", color = LocalAppTheme.current.accent)
            }
            // The delay range is 0 to 300 ms, with the same truncation and the same shared
            // onValueChangeFinished. The thumb position is read back from config.vibrationDelay,
            // so it only moves if onDelayChange updates that config.
            Slider(
                value = config.vibrationDelay.toFloat(),
                onValueChange = { onDelayChange(it.toInt()) },
                valueRange = 0f..300f,
                onValueChangeFinished = onValueChangeFinished,
            )
        }
    }
}

/**
 * Contenu de la card de l'intervalle d'envoi AAudio.
 *
 * En mode automatique, le curseur est désactivé et affiche l'intervalle détecté.
 */
internal fun aaudioIntervalCardContent(
    ctx: Context,
    store: RhythmicConfigStore,
    state: State<ConfigState>,
    detectedInterval: State<Int?>,
    minInterval: State<Long>,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
        // The header row puts a fixed label on the left and the current interval on the right,
        // spaced to opposite edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("AAudio \u53d1\u9001\u95f4\u9694", color = LocalAppTheme.current.textPrimary)
            // Auto mode shows detectedInterval, or a waiting text while it is null. Manual
            // mode shows the stored interval.
            val intervalText = if (state.value.syncAaudioWithAudiotrack) {
                detectedInterval.value?.let { "${it}ms (\u81ea\u52a8)" } ?: "\u7b49\u5f85\u68c0\u6d4b..."
            } else {
                "${state.value.aaudioIntervalMs}ms"
            }
            // The interval text takes the secondary color in auto mode, where the value is
            // detected and not editable, and the accent color in manual mode.
            Text(
                intervalText,
                color = if (state.value.syncAaudioWithAudiotrack) {
                    LocalAppTheme.current.textSecondary
                } else {
                    LocalAppTheme.current.accent
                },
            )
        }
        // The description beneath the header is chosen by the same syncAaudioWithAudiotrack flag
        // as the header text and the slider's enabled state.
        Text(
            if (state.value.syncAaudioWithAudiotrack) {
                "\u68c0\u6d4b AudioTrack \u6570\u636e\u53d1\u9001\u901f\u7387\u5e76\u5b9e\u65f6\u5e94\u7528"
            } else {
                "\u8bbe\u7f6e AAudio \u6570\u636e\u7684\u53d1\u9001\u95f4\u9694\uff08\u8d8a\u5c0f\u54cd\u5e94\u8d8a\u5feb\uff0c\u4f46\u529f\u8017\u8d8a\u9ad8\uff09"
            },
            color = LocalAppTheme.current.textSecondary,
            fontSize = 12.sp,
        )
        // The lower bound comes from minInterval and the upper bound is fixed at 300. Each drag step
        // writes the truncated value to the store right away. saveAAudioInterval runs only on
        // release, with the interval held by the state at that moment.
        Slider(
            value = (detectedInterval.value ?: state.value.aaudioIntervalMs).toFloat(),
            onValueChange = { store.saveConfig(state.value.copy(aaudioIntervalMs = it.toInt())) },
            enabled = !state.value.syncAaudioWithAudiotrack,
            valueRange = minInterval.value.toFloat()..300f,
            onValueChangeFinished = { saveAAudioInterval(ctx, state.value.aaudioIntervalMs) },
        )
    }
}

/**
 * Contenu de l'écran de mise à jour : état de la vérification,
 * nouvelle version disponible ou version déjà à jour.
 */
internal fun updateScreenContent(
    ctx: Context,
    isChecking: State<Boolean>,
    checkFailed: State<Boolean>,
    hasUpdate: State<Boolean>,
    updateInfo: State<UpdateInfo?>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Matching 40dp spacers at the top and bottom keep the message away from both edges inside
        // the scrolling column.
        Spacer(modifier = Modifier.height(40.dp))
        // The branches are tested in order, so checking beats failure and failure beats an update.
        // For example, if isChecking and checkFailed are both true, only the checking text shows.
        // If hasUpdate is true but updateInfo is null, control falls through to the else branch.
        when {
            isChecking.value -> {
                Text(
                    "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0...",
                    color = LocalAppTheme.current.textSecondary,
                    fontSize = 14.sp,
                )
            }
            checkFailed.value -> {
                Text(
                    "\u68c0\u67e5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                    color = LocalAppTheme.current.error,
                    fontSize = 14.sp,
                )
            }
            hasUpdate.value && updateInfo.value != null -> {
                // The branch condition has just confirmed that updateInfo.value is non-null, so
                // this read matches it within the same composition.
                val info = updateInfo.value!!
                Text(
                    "\u53d1\u73b0\u65b0\u7248\u672c v" + info.latestVersion,
                    color = LocalAppTheme.current.accent,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The current-version text is a fixed literal, not derived from info, and does not
                // change with the fetched data.
                Text(
                    "\u5f53\u524d\u7248\u672c v1.0.3",
                    color = LocalAppTheme.current.textSecondary,
                    fontSize = 13.sp,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // An empty changelog string skips the Card entirely, so no blank card appears
                // between the headings and the button.
                if (updateInfo.value!!.changelog.isNotEmpty()) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        // orEmpty turns a null changelog into an empty string.
                        Text(updateInfo.value?.changelog.orEmpty())
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The click handler reads updateInfo.value when it is clicked, not the info
                // captured during composition, so it passes whatever value the State holds at that
                // moment. Setting elevation to null removes the button's default shadow, and its
                // colors all come from the current theme.
                Button(
                    onClick = { openUpdateDownload(ctx, updateInfo.value) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppTheme.current.buttonContainer,
                        contentColor = LocalAppTheme.current.buttonContent,
                        disabledContainerColor = LocalAppTheme.current.buttonDisabledContainer,
                        disabledContentColor = LocalAppTheme.current.buttonDisabledContent,
                    ),
                    elevation = null,
                ) {
                    Text("\u7acb\u5373\u66f4\u65b0")
                }
            }
            else -> {
                // This branch covers the case where no check is running, none failed and no update
                // with info is present, including hasUpdate being true while updateInfo is null.
                Text(
                    "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c v1.0.3",
                    color = LocalAppTheme.current.accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        Spacer(modifier = Modifier.height(40.dp))
    }
}

