/*
 * Runs one of several deferred jobs, chosen by kind, and casts the three untyped constructor
 * arguments to whatever that branch needs. In the kind-0 branch, which selectionSession posts when
 * it is called off the view's thread, the floating action mode starts on the view's thread. The
 * result is stored on the owner, and the holder is closed when no mode starts. The kind-1 and
 * kind-2 branches pulse a vibrator, append a timestamp to a shared list and count down a latch.
 * The remaining branch hands a thread pool to the emoji font provider's worker and starts loading,
 * reporting any failure to the callback.
 */
package app.textaction

import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ActionMode
import com.evnelin.rhythmictouch.systemui.VibratorDriver
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor

/**
 * kind decides how first, second and third are cast. 0 starts the floating action mode, 1 and 2
 * vibrate and record a timestamp, and any other value loads emoji fonts.
 */
class DeferredTask(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Arguments that do not match kind fail here with a ClassCastException.
                val owner = first as TextActionOwner
                val textActionMenuBuilder = second as TextActionMenuBuilder
                val actionModeHolder = third as ActionModeHolder
                val actionMode = owner.view.startActionMode(
                    ActionModeCallback(textActionMenuBuilder),
                    ActionMode.TYPE_FLOATING,
                )
                // The result is stored even when it is null, so the later finish in
                // selectionSession only acts on a mode that really started.
                owner.actionMode = actionMode
                if (actionMode == null) {
                    // The session suspends until the holder closes, so closing it here lets the
                    // session end when no mode could be started.
                    actionModeHolder.close()
                }
            }
            1 -> {
                val vibrator = first as Vibrator
                val timestamps = second as ArrayList<Long>
                val countDownLatch = third as CountDownLatch
                try {
                    // This is a 5 ms pulse at amplitude 80, on the platform's 1 to 255 scale.
                    vibrator.vibrate(VibrationEffect.createOneShot(5L, 80))
                } catch (e: Exception) {
                    // A failed pulse is still recorded.
                }
                // Several pulse tasks can share one list, so appends are serialized on the list
                // itself.
                synchronized(timestamps) {
                    timestamps.add(SystemClock.elapsedRealtime())
                }
                // The latch is counted down only after the append, so a thread returning from
                // await sees this timestamp.
                countDownLatch.countDown()
            }
            2 -> VibratorDriver.vibrateAndRecord(
                first as VibratorDriver,
                second as ArrayList<Long>,
                third as CountDownLatch,
            )
            else -> {
                val emojiCompat = first as EmojiCompatContext
                val loaderCallback = second as MetadataRepoLoaderCallback
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    val fontProvider = findFontProvider(emojiCompat.appContext)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val worker = fontProvider.worker
                    // The executor is assigned under the worker's lock, so the load that follows
                    // reads the pool set here.
                    synchronized(worker.lock) {
                        worker.executor = threadPoolExecutor
                    }
                    fontProvider.worker.load(EmojiCompatLoader(loaderCallback, threadPoolExecutor))
                } catch (th: Throwable) {
                    // Any Throwable lands here, including the one thrown when no provider is
                    // found, and the pool is shut down because no load will use it.
                    loaderCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
        }
    }
}
