/*
 * Cleanup that runs when a disposable effect is disposed, with the action chosen by kind. Kind 0
 * detaches the observer from the owner's lifecycle and then sends the observe-stop broadcast.
 * Every other kind unregisters a saveable-state registry and keeps what it saves under the same
 * key.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class ObserverStopAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    /**
     * What the three Object fields hold depends on kind: for kind 0 a LifecycleOwner, its
     * MonitorLifecycleObserver and a Context; otherwise a SaveableStateHolderImpl, a registry key
     * and the registry.
     */
    public final Object owner;
    public final Object observer;
    public final Object context;

    public ObserverStopAction(Object owner, Object observer, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.context = context;
    }

    @Override
    public final void dispose() {
        switch(kind) {
            case 0 -> {
                androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) this.owner;
                lifecycle.getLifecycle().removeObserver((MonitorLifecycleObserver) this.observer);
                Context ctx = (Context) this.context;
                ctx.sendBroadcast(new Intent("com.example.rhythmictouch.ACTION_OBSERVE_STOP"));
            }
            default -> {
                text.input.bridge.SaveableStateHolderImpl state = (text.input.bridge.SaveableStateHolderImpl) this.owner;
                androidx.collection.MutableScatterMap observerMap = state.registries;
                Object observerKey = this.observer;
                // The entry is removed whatever it holds; its values are saved only if it is this
                // very registry, compared by identity.
                Object currentValue = observerMap.remove(observerKey);
                Object targetValue = this.context;
                if(currentValue == targetValue) {
                    Map snapshotMap = state.savedStates;
                    androidx.compose.runtime.saveable.SaveableStateRegistry snapshotEntry = (androidx.compose.runtime.saveable.SaveableStateRegistry) targetValue;
                    Map entryMap = snapshotEntry.performSave();
                    // An empty entry map removes the key from state.savedStates instead of storing an empty
                    // map.
                    boolean isEmpty = entryMap.isEmpty();
                    if(isEmpty) {
                        snapshotMap.remove(observerKey);
                    } else {
                        snapshotMap.put(observerKey, entryMap);
                    }
                }
            }
        }
    }
}
