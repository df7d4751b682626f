package animation

/** Invented name of AnimationVector1D. */
typealias AnimVector = androidx.compose.animation.core.AnimationVector1D
