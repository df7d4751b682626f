package app.layout.flow

import kotlinx.coroutines.CoroutineScope

class AnimateIndicatorCoroutine(
    private val animate: Boolean,
    private val indicatorState: OverscrollController,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only an indicator still refreshing while animation is off is moved to shrinking and reset.
     */
    override suspend fun invoke(host: CoroutineScope) {
        if (!animate && indicatorState.isOverscrolling.value) {
            indicatorState.isOverscrolling.value = false
            indicatorState.overscrollEffect = ShrinkingPhase
            indicatorState.reset()
        }
    }
}
