package D1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/** Obfuscated savedstate lifecycle observer (kind 0): once created, the owner's restarter state is consumed. */
class b_2(private val kind: Int, private val owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            (owner as? SavedStateRegistryOwner)?.savedStateRegistry?.consumeRestoredStateForKey("androidx.savedstate.Restarter")
        }
    }
}
