package text.input.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/** The savedstate Recreator (kind 0), a lifecycle observer: once created, the owner's restarter state is consumed. */
class SavedStateRecreator(private val kind: Int, private val owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            (owner as? SavedStateRegistryOwner)?.savedStateRegistry?.consumeRestoredStateForKey("androidx.savedstate.Restarter")
        }
    }
}
