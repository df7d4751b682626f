package app.layout.flow

/**
 * The pull-to-refresh phase that [RefreshController] holds: Idle, Pulling (short of the
 * threshold), Releasing (past it: release to refresh), Refreshing, and Finishing (the refreshed
 * animation).
 */
enum class RefreshState {
    Idle, Pulling, Releasing, Refreshing, Finishing
}
