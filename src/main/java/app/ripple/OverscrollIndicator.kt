package app.ripple

/** The overscroll controller's name for the state that tells pull-to-refresh an overscroll stretch is running. */
typealias OverscrollIndicator = app.layout.overscroll.OverscrollState
