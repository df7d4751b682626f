package app.ui2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evnelin.rhythmictouch.systemui.SpectrumBand
import text.input.bridge.DispatchingLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The Monitor tab's data source: the SystemUI module broadcasts its monitor data while the app
 * watches ([ACTION_MONITOR_DATA]); a receiver held by the screen's lifecycle observer ([MonitorLifecycleObserver])
 * takes it while the screen is started, and [observeMonitor] copies it into the screen's states.
 */
object MonitorFeed {
    /** Monitor data from SystemUI. Extras: [EXTRA_LEVEL] float, [EXTRA_BANDS] float[] values with
     *  [EXTRA_FREQ_START]/[EXTRA_FREQ_END] float[] edges (Hz), [EXTRA_PEAK] int, [EXTRA_DETECTING],
     *  [EXTRA_AUDIO_PLAYBACK], [EXTRA_SERVICE_ALIVE] booleans, [EXTRA_PLAYING_APP] package or none,
     *  [EXTRA_CLASS_RESULT] "<emoji> <title>" of the current vibration class. */
    const val ACTION_MONITOR_DATA = "com.example.rhythmictouch.ACTION_MONITOR_DATA"
    const val ACTION_OBSERVE_STOP = "com.example.rhythmictouch.ACTION_OBSERVE_STOP"
    const val EXTRA_LEVEL = "level"
    const val EXTRA_BANDS = "bands"
    const val EXTRA_FREQ_START = "freq_start"
    const val EXTRA_FREQ_END = "freq_end"
    const val EXTRA_PEAK = "peak_index"
    const val EXTRA_DETECTING = "detecting"
    const val EXTRA_AUDIO_PLAYBACK = "audio_playback"
    const val EXTRA_PLAYING_APP = "playing_app"
    const val EXTRA_SERVICE_ALIVE = "service_alive"
    const val EXTRA_CLASS_RESULT = "class_result"

    /** The last monitor broadcast received. */
    val latest = MutableStateFlow<Intent?>(null)

    private var registeredIn: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            latest.value = intent
        }
    }

    /** Starts taking the module's broadcasts (exported: they come from the SystemUI process). */
    fun register(context: Context) {
        val app = context.applicationContext
        if (registeredIn === app) return
        latest.value = null
        ContextCompat.registerReceiver(app, receiver, IntentFilter(ACTION_MONITOR_DATA), ContextCompat.RECEIVER_EXPORTED)
        registeredIn = app
    }

    fun unregister() {
        registeredIn?.unregisterReceiver(receiver)
        registeredIn = null
    }
}

/** Hangs the lifecycle observer ([MonitorLifecycleObserver]) on the screen; leaving it removes the observer and tells SystemUI to stop. */
@Composable
fun MonitorLifecycle() {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    DisposableEffect(owner, context) {
        val observer = MonitorLifecycleObserver(context)
        owner.lifecycle.addObserver(observer)
        ObserverStopAction(owner, observer, context, 0)
    }
}

/** Copies each monitor broadcast from SystemUI into the Monitor card's states (runs until cancelled). */
suspend fun observeMonitor(
    level: MutableFloatState,
    bands: MutableState<List<SpectrumBand>>,
    isDetecting: MutableState<Boolean>,
    peakIndex: MutableIntState,
    audioPlayback: MutableState<Boolean>,
    playingApp: MutableState<String?>,
    serviceAlive: MutableState<Boolean>,
    classResult: MutableState<String>,
) {
    MonitorFeed.latest.filterNotNull().collect { data ->
        val values = data.getFloatArrayExtra(MonitorFeed.EXTRA_BANDS) ?: FloatArray(0)
        val starts = data.getFloatArrayExtra(MonitorFeed.EXTRA_FREQ_START)
        val ends = data.getFloatArrayExtra(MonitorFeed.EXTRA_FREQ_END)
        level.floatValue = data.getFloatExtra(MonitorFeed.EXTRA_LEVEL, 0f)
        bands.value = values.mapIndexed { i, v ->
            SpectrumBand(index = i, value = v, freqStart = starts?.getOrNull(i) ?: 0f, freqEnd = ends?.getOrNull(i) ?: 0f)
        }
        isDetecting.value = data.getBooleanExtra(MonitorFeed.EXTRA_DETECTING, false)
        peakIndex.intValue = data.getIntExtra(MonitorFeed.EXTRA_PEAK, 0)
        audioPlayback.value = data.getBooleanExtra(MonitorFeed.EXTRA_AUDIO_PLAYBACK, false)
        playingApp.value = data.getStringExtra(MonitorFeed.EXTRA_PLAYING_APP)
        serviceAlive.value = data.getBooleanExtra(MonitorFeed.EXTRA_SERVICE_ALIVE, true)
        data.getStringExtra(MonitorFeed.EXTRA_CLASS_RESULT)?.let { classResult.value = it }
    }
}

/** Test-fires a vibration mode through DispatchingLambda kind 14 (the broadcast to SystemUI). The quiet item has no key and sends nothing. */
fun previewVibration(context: Context, mode: ModeItem) {
    val modeKey = mode.modeKey ?: return
    DispatchingLambda(14, context.applicationContext).invoke(modeKey)
}
