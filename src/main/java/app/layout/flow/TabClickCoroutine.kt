package app.layout.flow

import coroutines.CoroutineScope
import runtime.MutableObservedState

class TabClickCoroutine(
    private val label: OverscrollController,
    private val enabledState: MutableObservedState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * enabledState is read when the coroutine runs, so release gets the latest value.
     */
    override suspend fun invoke(host: CoroutineScope) {
        TabLocals.config
        label.release(enabledState.value)
    }
}
