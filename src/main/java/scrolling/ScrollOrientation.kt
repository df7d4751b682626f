package scrolling

/** Invented name of Orientation. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
