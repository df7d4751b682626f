package com.evnelin.rhythmictouch.systemui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlin.math.pow

/**
 * Stand-in for the module's SystemUI side (a host program that runs inside com.android.systemui
 * under LSPosed, not available here). It sends the app its monitor data as the broadcast the app
 * listens for (com.example.rhythmictouch.ACTION_MONITOR_DATA), made from its input, and records
 * the broadcasts it is sent (ACTION_TEST_VIBRATION for com.android.systemui, ACTION_OBSERVE_STOP).
 *
 * Input, one line: `bands=0.1,0.9,0.3;app=com.example.music;playback=false;class=💥 重长振;alive=true`
 * (every part optional). The bands are spread over 20 Hz..16 kHz on a log scale; level is their
 * mean, the peak is the loudest band, and it counts as detecting when the level is above 0.05.
 * Under the app launcher, the system property `systemui.monitor` holds the input.
 */
object SystemUiStandIn {
    const val PACKAGE = "com.android.systemui"
    private const val PREFIX = "com.example.rhythmictouch."

    /** Broadcasts delivered to SystemUI so far. */
    val received = mutableListOf<Intent>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.`package` == null || intent.`package` == PACKAGE) received += intent
        }
    }
    private var attachedTo: Context? = null

    /** Starts listening for the app's broadcasts. */
    fun attach(context: Context) {
        if (attachedTo === context.applicationContext) return
        val filter = IntentFilter().apply {
            addAction(PREFIX + "ACTION_TEST_VIBRATION")
            addAction(PREFIX + "ACTION_OBSERVE_STOP")
        }
        ContextCompat.registerReceiver(context.applicationContext, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        attachedTo = context.applicationContext
    }

    /** Attaches and sends the monitor data of [input] (sticky, so a screen that starts later still gets it). */
    fun send(context: Context, input: String) {
        attach(context)
        val parts = input.split(';').mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }
            .associate { (k, v) -> k.trim() to v.trim() }
        val bands = parts["bands"]?.split(',')?.mapNotNull { it.trim().toFloatOrNull() }?.toFloatArray() ?: FloatArray(0)
        val edges = FloatArray(bands.size + 1) { 20f * (16000f / 20f).pow(it / bands.size.coerceAtLeast(1).toFloat()) }
        val level = if (bands.isEmpty()) 0f else bands.average().toFloat()
        val peak = bands.indices.maxByOrNull { bands[it] } ?: 0
        val data = Intent(PREFIX + "ACTION_MONITOR_DATA")
            .putExtra("level", level)
            .putExtra("bands", bands)
            .putExtra("freq_start", edges.copyOfRange(0, bands.size))
            .putExtra("freq_end", edges.copyOfRange(1, bands.size + 1))
            .putExtra("peak_index", peak)
            .putExtra("detecting", level > 0.05f)
            .putExtra("audio_playback", parts["playback"].toBoolean())
            .putExtra("playing_app", parts["app"]?.takeIf { it.isNotEmpty() })
            .putExtra("service_alive", parts["alive"]?.toBoolean() ?: true)
            .putExtra("class_result", parts["class"] ?: "😴 安静")
        @Suppress("DEPRECATION")
        context.applicationContext.sendStickyBroadcast(data)
    }

    /** For the app launcher: sends the input in the system property `systemui.monitor`, if set. */
    fun startFromProperties(context: Context) {
        System.getProperty("systemui.monitor")?.takeIf { it.isNotBlank() }?.let { send(context, it) }
    }
}
