/*
 * A nested-scroll connection that gates a pull-to-refresh container by the controller's phase. In
 * Idle, Pulling and Releasing, scroll goes to the connection the controller supplies for the given
 * overscroll state. In Refreshing and Finishing, all scroll is swallowed. Any phase other than
 * Idle takes a fling's whole velocity before the child. After a fling, a partial pull below the
 * threshold animates back to zero.
 */
package app.layout.flow

import app.layout.overscroll.OverscrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ScrollFlingBehavior(
    private val controller: RefreshController,
    private val overscrollState: OverscrollState
) : NestedScrollConnection {
    override suspend fun onPreFling(available: Velocity): Velocity {
        // Claiming all the velocity keeps the child list from flinging while a pull or refresh is
        // active.
        if (controller.phase != RefreshState.Idle) {
            return available
        }
        return Velocity.Zero
    }

    /**
     * During Refreshing and Finishing, all leftover scroll is consumed. Otherwise the target's list
     * connection decides.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val currentValue: RefreshState = controller.phase
        if (currentValue != RefreshState.Refreshing && currentValue != RefreshState.Finishing) {
            // Subtracting Offset.Zero leaves available unchanged, so the delegate sees the full
            // leftover scroll.
            val remaining: Offset = available - Offset.Zero
            return Offset.Zero + controller.connectionFor(overscrollState)
                .onPostScroll(consumed, remaining, source)
        }
        return available
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val offsetState = controller.offset
        // Idle returns zero, so the child keeps the fling's leftover velocity.
        if (controller.phase == RefreshState.Idle) {
            return Velocity.Zero
        }
        // Settle back to the start when released between the start and the threshold.
        if (controller.phase != RefreshState.Finishing && controller.phase != RefreshState.Refreshing &&
            !controller.isRefreshing.value && !controller.isReleasing.value &&
            offsetState.floatValue > 0.0f && offsetState.floatValue < controller.threshold
        ) {
            // The reset needs both refresh flags false and the offset strictly between 0 and the
            // threshold. Example: with a threshold of 120, an offset of 60 animates to 0, while
            // offsets of 0, 120 or 150 stay where they are.
            controller.animateOffsetTo(0.0f)
        }
        return available
    }

    /**
     * During Refreshing and Finishing, all scroll is consumed before the child, so the content cannot
     * move while those states last.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val currentValue: RefreshState = controller.phase
        val isIdle = currentValue == RefreshState.Idle
        // In Idle, the delegate decides how much to take before the child scrolls, and its result
        // is returned as the consumed amount.
        if (isIdle) {
            val remaining: Offset = available - Offset.Zero
            return Offset.Zero + controller.connectionFor(overscrollState)
                .onPreScroll(remaining, source)
        }
        // Pulling and Releasing also delegate, passing available as it is.
        if (currentValue != RefreshState.Refreshing && currentValue != RefreshState.Finishing) {
            val consumedByList: Offset = controller.connectionFor(overscrollState)
                .onPreScroll(available, source)
            return consumedByList + Offset.Zero
        }
        return available
    }
}
