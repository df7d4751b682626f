package app.layout.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

class TabClickCoroutine(
    private val label: OverscrollController,
    private val enabledState: MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    /** The form FlowItemObserver builds: [holder] holds the refresh callback; [completion] is unused. */
    @Suppress("UNCHECKED_CAST")
    constructor(label: OverscrollController, holder: MutableState<Any?>, completion: Continuation<Any?>?) :
        this(label, holder as MutableState<() -> Unit>)

    /**
     * enabledState is read when the coroutine runs, so release gets the latest value.
     */
    override suspend fun invoke(host: CoroutineScope) {
        TabLocals.config
        label.release(enabledState.value)
    }
}
