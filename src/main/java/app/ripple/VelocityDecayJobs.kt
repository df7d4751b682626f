package app.ripple

import kotlinx.coroutines.CoroutineScope

/** The X snap-back as OverscrollController launches it: [horizontalVelocityDecayCoroutine]; the third argument is unused. */
class HorizontalVelocityDecayCoroutine(private val owner: OverscrollController, private val velocity: Float, unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.horizontalVelocityDecayCoroutine(owner, velocity)
}

/** The Y snap-back as OverscrollController launches it: [verticalVelocityDecayCoroutine]; the third argument is unused. */
class VerticalVelocityDecayCoroutine(private val owner: OverscrollController, private val velocity: Float, unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.verticalVelocityDecayCoroutine(owner, velocity)
}
