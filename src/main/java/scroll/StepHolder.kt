package scroll

/** Invented name of ScrollScope. */
typealias StepHolder = androidx.compose.foundation.gestures.ScrollScope
