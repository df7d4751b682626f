package app.layout.flow

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.MutableObservedState

class TabClickCoroutine(
    private val label: OverscrollController,
    private val enabledState: MutableObservedState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    /** The form FlowItemObserver builds: [holder] holds the refresh callback; [completion] is unused. */
    @Suppress("UNCHECKED_CAST")
    constructor(label: OverscrollController, holder: R.X_2, completion: Continuation<Any?>?) :
        this(label, holder as MutableObservedState<() -> Unit>)

    /**
     * enabledState is read when the coroutine runs, so release gets the latest value.
     */
    override suspend fun invoke(host: CoroutineScope) {
        TabLocals.config
        label.release(enabledState.value)
    }
}
