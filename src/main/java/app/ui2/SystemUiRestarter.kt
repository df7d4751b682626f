package app.ui2

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.host.RootShell
import kotlin.concurrent.thread

/**
 * "重启SystemUI": kills the SystemUI process as root (the system starts it again) off the main
 * thread. [restarting] is true while the command runs; the row reads it to show
 * "正在重启 SystemUI..." and to ignore taps.
 */
object SystemUiRestarter {
    @JvmStatic
    fun restart(restarting: MutableState<Any?>) {
        restarting.value = true
        thread {
            runCatching { RootShell.run("killall com.android.systemui") }
            Handler(Looper.getMainLooper()).post { restarting.value = false }
        }
    }
}
