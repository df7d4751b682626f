package app.ripple

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.layout.flow.RefreshState
import app.layout.overscroll.OverscrollState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Overscroll effect that stretches the bound content with resistance while
 * scrolling past the edges and animates it back on release.
 */
class OverscrollController : OverscrollEffect {
    /** Current horizontal overscroll offset in pixels */
    @JvmField
    var offsetX: Float = 0f

    /** Current vertical overscroll offset in pixels */
    @JvmField
    var offsetY: Float = 0f

    /** Called whenever an offset changes */
    @JvmField
    var invalidator: NodeRef? = null

    /** Accumulated horizontal drag before resistance is applied */
    @JvmField
    var dragX: Float = 0f

    /** Accumulated vertical drag before resistance is applied */
    @JvmField
    var dragY: Float = 0f

    /** Maximum overscroll distance in pixels */
    @JvmField
    var maxOverscrollY: Float = 0f
    @JvmField
    var maxOverscrollX: Float = 0f

    /** Horizontal snap-back animation job */
    @JvmField
    var animationJobX: Job? = null

    /** Vertical snap-back animation job */
    @JvmField
    var animationJobY: Job? = null

    /** Coroutine launcher for snap-back animation */
    @JvmField
    var launcher: ((suspend CoroutineScope.() -> Unit) -> Job)? = null

    /** Enclosing pull-to-refresh controller ref */
    @JvmField
    var refreshControllerRef: NodeRef? = null

    /** Indicator ref */
    @JvmField
    var indicatorRef: NodeRef? = null

    val xMotion = MotionValue()
    val yMotion = MotionValue()

    override val node = OverscrollNode(this)

    /** True when the enclosing pull-to-refresh is in a phase other than Idle; vertical overscroll is then left alone. */
    private val isBound: Boolean
        get() {
            val refresh = refreshControllerRef?.invoke() as app.layout.flow.RefreshController?
            return refresh != null && refresh.phase != RefreshState.Idle
        }

    /** True while either offset is larger than one pixel. */
    override val isInProgress: Boolean
        get() = abs(offsetX) > 1f || abs(offsetY) > 1f

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset,
    ): Offset {
        // Only user drags stretch the content. Any other source scrolls the content directly and
        // leaves the offsets as they are.
        if (source == NestedScrollSource.UserInput) {
            // When bound, a running vertical snap-back is kept and every Y step below is skipped.
            val bound = isBound
            if (!bound) {
                animationJobY?.cancel()
            }
            animationJobX?.cancel()

            // --- Y: pull back an existing stretch before scrolling the content ---
            var remainingY = delta.y
            var consumedY = 0f
            // A drag against the current stretch shrinks the stretch before the content scrolls.
            // With dragY 30 and delta.y -50, the stretch resets, -30 is consumed and -20 goes
            // to the content. With delta.y -10, the accumulated drag drops to 20 and nothing
            // reaches the content.
            if (!bound && abs(offsetY) > 1f && delta.y != 0f &&
                sign(delta.y) != sign(dragY)
            ) {
                consumedY = if (abs(dragY) <= abs(delta.y)) -dragY else delta.y
                if (abs(dragY) <= abs(delta.y)) {
                    setOffsetY(0f)
                    dragY = 0f
                    remainingY = delta.y - consumedY
                } else {
                    applyOverscrollY(consumedY)
                    consumedY = delta.y
                    remainingY = 0f
                }
            }

            // --- X: pull back an existing stretch before scrolling the content ---
            var remainingX = delta.x
            var consumedX = 0f
            // Same pull-back rule as for Y, but without the bound check.
            if (abs(offsetX) > 1f && delta.x != 0f &&
                sign(delta.x) != sign(dragX)
            ) {
                consumedX = if (abs(dragX) <= abs(delta.x)) -dragX else delta.x
                if (abs(dragX) <= abs(delta.x)) {
                    setOffsetX(0f)
                    dragX = 0f
                    remainingX = delta.x - consumedX
                } else {
                    applyOverscrollX(consumedX)
                    consumedX = delta.x
                    remainingX = 0f
                }
            }

            val leftover = Offset(remainingX, remainingY)
            // The content scrolls first, and only what it leaves over extends the stretch.
            val consumed = performScroll(leftover)
            val unconsumed = leftover - consumed
            if (unconsumed.y != 0f && !bound) {
                applyOverscrollY(unconsumed.y)
            }
            if (unconsumed.x != 0f) {
                applyOverscrollX(unconsumed.x)
            }
            updateOverscrollFlag()
            // The part that went into the stretch is reported as consumed. No remainder is passed
            // on for X, or for Y when not bound.
            return Offset(
                consumed.x + consumedX + (if (unconsumed.x == 0f) 0f else unconsumed.x),
                consumed.y + consumedY + (if (unconsumed.y != 0f && !bound) unconsumed.y else 0f),
            )
        }

        val consumed = performScroll(delta)
        updateOverscrollFlag()
        return consumed
    }

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity,
    ) {
        // An offset within one pixel counts as at rest, matching isInProgress.
        val yActive = abs(offsetY) > 1f
        val xActive = abs(offsetX) > 1f
        val skipY = isBound && !yActive
        animationJobY?.cancel()
        animationJobX?.cancel()

        var available = velocity
        // If the fling has the same sign as offsetY, the content gets no vertical velocity.
        // Otherwise the content still flings at velocity.y divided by 2.13333.
        if (!skipY && yActive && velocity.y != 0f) {
            if (sign(velocity.y) == sign(offsetY)) {
                animateOffsetY(velocity.y)
                available = Velocity(velocity.x, 0f)
            } else {
                animateOffsetY(velocity.y)
                available = Velocity(velocity.x, velocity.y / 2.13333f)
            }
        }
        if (xActive && velocity.x != 0f) {
            if (sign(velocity.x) == sign(offsetX)) {
                animateOffsetX(velocity.x)
                available = Velocity(0f, available.y)
            } else {
                animateOffsetX(velocity.x)
                available = Velocity(velocity.x / 2.13333f, available.y)
            }
        }

        // Velocity the content did not use, divided by 1.53333, drives the snap-back. A zero
        // remainder with an offset within one pixel just resets that axis.
        val remaining = available - performFling(available)
        if (!skipY) {
            animateOffsetY(remaining.y / 1.53333f)
        }
        animateOffsetX(remaining.x / 1.53333f)
        updateOverscrollFlag()
    }

    /** Applies the given horizontal delta as overscroll offset with cubic resistance */
    fun applyOverscrollX(consumed: Float) {
        if (consumed == 0f) return
        val maxDistance = maxOverscrollX
        // A zero maximum disables the stretch and keeps the fraction below from dividing by zero.
        if (maxDistance == 0f) return
        // The raw drag is clamped to ±maxDistance and mapped through limit * (t - t² + t³/3), with
        // t = |drag| / limit. The slope (1 - t)² falls to zero at the clamp, where the offset tops
        // out at a third of the limit. For example, limit 900 and drag 450 give t 0.5 and an
        // offset of 262.5.
        dragX = (dragX + consumed).coerceIn(-maxDistance, maxDistance)
        val fraction = min(abs(dragX) / maxOverscrollX, 1f)
        val direction = sign(dragX)
        val limit = maxOverscrollX
        val t = max(0f, min(fraction, 1f)).toDouble()
        val linear = t - t.pow(2.0)
        setOffsetX(direction * ((t.pow(3.0) / 3.0 + linear) * limit).toFloat())
    }

    /** Applies the given vertical delta as overscroll offset with cubic resistance */
    fun applyOverscrollY(consumed: Float) {
        if (consumed == 0f) return
        val maxDistance = maxOverscrollY
        if (maxDistance == 0f) return
        // Same clamp and curve as applyOverscrollX.
        dragY = (dragY + consumed).coerceIn(-maxDistance, maxDistance)
        val fraction = min(abs(dragY) / maxOverscrollY, 1f)
        val direction = sign(dragY)
        val limit = maxOverscrollY
        val t = max(0f, min(fraction, 1f)).toDouble()
        val linear = t - t.pow(2.0)
        setOffsetY(direction * ((t.pow(3.0) / 3.0 + linear) * limit).toFloat())
    }

    /** Sets the horizontal content offset and invalidates the layer */
    fun setOffsetX(value: Float) {
        // Skips the invalidation when the value is unchanged.
        if (offsetX != value) {
            offsetX = value
            invalidator?.invoke()
        }
    }

    /** Sets the vertical content offset and invalidates the layer */
    fun setOffsetY(value: Float) {
        if (offsetY != value) {
            offsetY = value
            invalidator?.invoke()
        }
    }

    /** Animates horizontal offset back to zero starting from the given velocity */
    fun animateOffsetX(initialVelocity: Float) {
        // A sub-pixel offset with no velocity is zeroed directly. Otherwise any running job is
        // replaced, and with no launcher the job becomes null and nothing animates.
        if (abs(offsetX) <= 1f && initialVelocity == 0f) {
            setOffsetX(0f)
            dragX = 0f
            return
        }
        animationJobX?.cancel()
        animationJobX = launcher?.invoke(HorizontalVelocityDecayCoroutine(this, initialVelocity, null))
    }

    /** Animates vertical offset back to zero starting from the given velocity */
    fun animateOffsetY(initialVelocity: Float) {
        if (abs(offsetY) <= 1f && initialVelocity == 0f) {
            setOffsetY(0f)
            dragY = 0f
            return
        }
        animationJobY?.cancel()
        animationJobY = launcher?.invoke(VerticalVelocityDecayCoroutine(this, initialVelocity, null))
    }

    /** Updates the shared indicator's in-progress flag */
    fun updateOverscrollFlag() {
        // Writes the state only on change, so readers are not invalidated on every scroll step.
        val indicator = indicatorRef?.invoke() as OverscrollState?
        if (indicator != null) {
            val state = indicator.active
            val active = isInProgress
            if (state.value != active) {
                state.value = active
            }
        }
    }
}
