/*
 * Wraps two actions as a zero-argument function object chosen by kind. Kind 0 reads a ConfigState
 * from the held state and broadcasts its AAudio interval. Any other kind reads an UpdateInfo and
 * opens its download link in a browser. The two top-level helpers each build a fresh state holding
 * one value and invoke the action at once. Because the state is a star-projected MutableState,
 * each branch casts its value to the type it expects.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.profiles.ConfigState

internal class SettingsActions(private val kind: Int, private val state: MutableState<*>, private val context: android.content.Context) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only pushes the interval when sync is off
                if (!(state.value as ConfigState).syncAaudioWithAudiotrack) {
                    // Two broadcasts go out in order: first a config refresh carrying the interval
                    // with sync flagged off, then a separate interval-sync broadcast carrying the
                    // same value.
                    context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG").apply {
                        putExtra("aaudio_interval_ms", (state.value as ConfigState).aaudioIntervalMs)
                        putExtra("sync_enabled", false)
                    })
                    context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_SYNC_AAUDIO_INTERVAL").apply {
                        putExtra("aaudio_interval_ms", (state.value as ConfigState).aaudioIntervalMs)
                    })
                }
            }

            else -> {
                val info = state.value as UpdateInfo?
                val downloadUrl = info!!.downloadUrl
                // runCatching turns a failing startActivity, for example when no app can handle
                // the link, into a short toast instead of a crash.
                runCatching {
                    // FLAG_ACTIVITY_NEW_TASK is needed when the context passed in is not an
                    // Activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                }.onFailure { Toast.makeText(context, "无法打开浏览器", Toast.LENGTH_SHORT).show() }
            }
        }
    }

}

/** "立即更新": opens the release's download link in the browser (the else kind). */
internal fun openUpdateDownload(context: android.content.Context, info: UpdateInfo?) =
    SettingsActions(1, androidx.compose.runtime.mutableStateOf(info), context)()

/** Hands a manually set AAudio interval to the module (kind 0, which sends it while sync is off). */
internal fun saveAAudioInterval(context: android.content.Context, intervalMs: Int) =
    SettingsActions(0, androidx.compose.runtime.mutableStateOf(ConfigState(aaudioIntervalMs = intervalMs, syncAaudioWithAudiotrack = false)), context)()
