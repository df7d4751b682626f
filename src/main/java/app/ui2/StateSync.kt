/*
 * Polls ServiceState fields into Compose state holders in an endless loop that ends only when the
 * calling coroutine is cancelled. Each holder is written only when its value differs, so unchanged
 * fields cause no recomposition.
 */
package app.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.service.ServiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Copies the service's shared state into the UI states every 80 ms, writing only changed values
private suspend fun CoroutineScope.StateSync(brightness: MutableFloatState, items: MutableState<List<AppEntry>>, selecting: MutableState<Boolean>, columns: MutableIntState, visible: MutableState<Boolean>, query: MutableState<String>, recentInput: MutableState<Boolean>, status: MutableState<String>) {
        while (true) {
            val b = ServiceState.brightness
            if (b != brightness.floatValue) brightness.floatValue = b
            val apps = ServiceState.apps
            // Lists are compared with equals, so a new list with the same entries is not written.
            if (apps != items.value) items.value = apps
            val showPicker = ServiceState.selecting
            if (showPicker != selecting.value) selecting.value = showPicker
            val cols = ServiceState.columns
            if (cols != columns.intValue) columns.intValue = cols
            val isVisible = ServiceState.visible
            if (isVisible != visible.value) visible.value = isVisible
            val text = ServiceState.query
            if (text != query.value) query.value = text
            // Input counts as recent for 3 seconds after the last touch while running
            val recent = ServiceState.running && SystemClock.elapsedRealtime() - ServiceState.lastInputAt < 3000L
            if (recent != recentInput.value) recentInput.value = recent
            val statusText = ServiceState.status
            if (statusText != status.value) status.value = statusText
            // Service changes can therefore reach the UI up to 80 ms late, plus the time of one
            // pass.
            delay(80)
        }
    }
