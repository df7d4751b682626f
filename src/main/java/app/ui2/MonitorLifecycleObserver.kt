package app.ui2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The Monitor screen's lifecycle observer (ObserverStopAction removes it):
 * on start it registers the receiver of SystemUI's monitor data, on stop it unregisters it and
 * tells SystemUI to stop (ACTION_OBSERVE_STOP). LifecycleEventMap holds its ON_START/ON_STOP switch.
 */
class MonitorLifecycleObserver(private val context: Context) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (LifecycleEventMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
            1 -> MonitorFeed.register(context)
            2 -> {
                MonitorFeed.unregister()
                context.sendBroadcast(Intent(MonitorFeed.ACTION_OBSERVE_STOP))
            }
        }
    }
}
