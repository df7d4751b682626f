package app.layout.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

class RefreshReleaseCoroutine(
    private val controller: RefreshController,
    private val onRefresh: MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    /** The form ReleaseObserver builds: [holder] holds the refresh callback; [completion] is unused. */
    @Suppress("UNCHECKED_CAST")
    constructor(controller: RefreshController, holder: MutableState<Any?>, completion: Continuation<Any?>?) :
        this(controller, holder as MutableState<() -> Unit>)

    /**
     * onRefresh is read when the coroutine runs, so release gets the latest value.
     */
    override suspend fun invoke(host: CoroutineScope) {
        controller.release(onRefresh.value)
    }
}
