package s

/** Obfuscated name of Orientation. */
typealias z0_2 = androidx.compose.foundation.gestures.Orientation
