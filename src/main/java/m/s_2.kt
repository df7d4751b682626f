package m

/** Obfuscated name of CubicBezierEasing. */
typealias s_2 = androidx.compose.animation.core.CubicBezierEasing
