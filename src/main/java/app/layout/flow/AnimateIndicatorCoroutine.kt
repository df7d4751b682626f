package app.layout.flow

import kotlinx.coroutines.CoroutineScope

class AnimateIndicatorCoroutine(
    private val isRefreshing: Boolean,
    private val controller: RefreshController,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only an indicator still refreshing once isRefreshing is off is moved to shrinking and reset.
     */
    override suspend fun invoke(host: CoroutineScope) {
        if (!isRefreshing && controller.isRefreshing.value) {
            controller.isRefreshing.value = false
            controller.setPhase(RefreshState.Finishing)
            controller.reset()
        }
    }
}
