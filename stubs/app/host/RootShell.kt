// Stand-in for the root shell (`su -c`) through which the app restarts SystemUI, a host program that
// does not run here. Under Robolectric each command is recorded in `commands` instead of run; a test
// may set `hold` to keep the command running (as SystemUI takes a while to come back) until released.
package app.host

import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

object RootShell {
    val commands: MutableList<String> = CopyOnWriteArrayList()
    @Volatile var hold: CountDownLatch? = null

    /** Runs [command] as root and waits for it; returns its exit code. */
    fun run(command: String): Int {
        if (Build.FINGERPRINT != "robolectric") return ProcessBuilder("su", "-c", command).start().waitFor()
        commands += command
        hold?.await()
        return 0
    }
}
