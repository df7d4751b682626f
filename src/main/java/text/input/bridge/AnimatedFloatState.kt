package text.input.bridge

import androidx.compose.runtime.MutableFloatState

/** A state holder whose animatedValue follows an animated float (DispatchingLambda kind 4 writes it). */
class AnimatedFloatState(@JvmField val animatedValue: MutableFloatState)
