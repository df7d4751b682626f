package app.layout.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.layout.overscroll.OverscrollState

/**
 * The pull itself: a user's downward scroll left over at the top of the content moves the offset
 * down, an upward scroll moves a shown offset back up first, and the phase follows the offset.
 */
class RefreshNestedScrollConnection(
    private val controller: RefreshController,
    private val overscrollState: OverscrollState,
) : NestedScrollConnection {

    /** Resistance grows as the offset nears maxOffset; the phase is set from the new offset. */
    private fun drag(delta: Float) {
        controller.isPulling.value = true
        controller.animationJob?.cancel()
        val offset = controller.offset.floatValue
        val max = controller.maxOffset
        val step = if (delta > 0f && max > 0f) delta * (1f - offset / max) else delta
        controller.offset.floatValue = (offset + step).coerceIn(0f, if (max > 0f) max else Float.MAX_VALUE)
        val now = controller.offset.floatValue
        controller.setPhase(
            when {
                controller.threshold > 0f && now >= controller.threshold -> RefreshState.Releasing
                now > 0f -> RefreshState.Pulling
                else -> RefreshState.Idle
            }
        )
    }

    private val busy get() = controller.phase == RefreshState.Refreshing || controller.phase == RefreshState.Finishing

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (overscrollState.active.value && controller.phase == RefreshState.Idle) return Offset.Zero
        if (busy) return available
        if (source == NestedScrollSource.UserInput && available.y < 0f && controller.offset.floatValue > 0f) {
            drag(available.y)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (busy) return available
        if (source == NestedScrollSource.UserInput && available.y > 0f) {
            drag(available.y)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }
}
