package app.layout.overscroll

/** Invented name of MutatorMutex. */
typealias OverscrollMutex = androidx.compose.foundation.MutatorMutex
