package app.ripple

/** The overscroll state under the name ScrollFlingBehavior uses. */
typealias ScrollState = app.layout.overscroll.OverscrollState
