package app.layout.flow

import kotlinx.coroutines.CoroutineScope

class AnimateIndicatorCoroutine(
    private val isRefreshing: Boolean,
    private val indicatorState: RefreshController,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only an indicator still refreshing once isRefreshing is off is moved to shrinking and reset.
     */
    override suspend fun invoke(host: CoroutineScope) {
        if (!isRefreshing && indicatorState.isRefreshing.value) {
            indicatorState.isRefreshing.value = false
            indicatorState.setPhase(RefreshState.Finishing)
            indicatorState.reset()
        }
    }
}
