package app.layout.flow

/**
 * The pull-to-refresh phase that [OverscrollController] holds: Idle, Pulling (short of the
 * threshold), Releasing (past it: release to refresh), Refreshing, and Finishing (the refreshed
 * animation). The other names the code gives these phases are declared below.
 */
enum class RefreshState {
    Idle, Pulling, Releasing, Refreshing, Finishing;

    companion object {
        /** ScrollFlingBehavior's name for [Refreshing]. */
        val Loading = Refreshing
    }
}

/** The names IndicatorDrawer, IndicatorSizeProvider and AnimateIndicatorCoroutine use. */
val HiddenPhase = RefreshState.Idle
val PullingPhase = RefreshState.Pulling
val OverThresholdPhase = RefreshState.Releasing
val SpinningPhase = RefreshState.Refreshing
val ShrinkingPhase = RefreshState.Finishing

/** The names app.ui.SwitchedTask uses. */
val Idle = RefreshState.Idle
val Pulling = RefreshState.Pulling
val Pulled = RefreshState.Releasing
val Released = RefreshState.Refreshing
val Reset = RefreshState.Finishing

/** The state holder under the name its nested-scroll and pointer parts use. */
typealias RefreshController = OverscrollController
