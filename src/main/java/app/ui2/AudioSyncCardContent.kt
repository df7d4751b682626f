package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore

/**
 * The "音频同步" card of the settings page (kind 1, the only one): [aaudioIntervalCardContent], the
 * AAudio send interval; [detectedInterval] holds the interval detected in auto mode (null while
 * waiting) and [minInterval] the slider's lower bound.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun AudioSyncCardContent(
    state: MutableState<ConfigState>,
    store: RhythmicConfigStore,
    context: Context,
    detectedInterval: MutableState<*>,
    minInterval: MutableState<*>,
    kind: Int,
): @Composable ColumnScope.() -> Unit =
    aaudioIntervalCardContent(context, store, state, detectedInterval as State<Int?>, minInterval as State<Long>)
