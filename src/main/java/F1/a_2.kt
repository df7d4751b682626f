package F1

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui2.LifecycleEventMap
import app.ui2.MonitorFeed

/**
 * The Monitor screen's lifecycle observer (the name R8 gave it; ObserverStopAction removes it):
 * on start it registers the receiver of SystemUI's monitor data, on stop it unregisters it and
 * tells SystemUI to stop (ACTION_OBSERVE_STOP). LifecycleEventMap holds its ON_START/ON_STOP switch.
 */
class a_2(private val context: Context) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (LifecycleEventMap.`$SwitchMap$androidx$lifecycle$n_2`[event.ordinal]) {
            1 -> MonitorFeed.register(context)
            2 -> {
                MonitorFeed.unregister()
                context.sendBroadcast(Intent(MonitorFeed.ACTION_OBSERVE_STOP))
            }
        }
    }
}
