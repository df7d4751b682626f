package C

import androidx.compose.runtime.MutableFloatState

/** Obfuscated TextFieldScrollerPosition: a the offset, b the maximum (g() reads, h() writes). */
class a1_2(@JvmField val a: MutableFloatState, @JvmField val b: MutableFloatState) {
    /** A position for [orientation] starting at [initial]. */
    constructor(orientation: androidx.compose.foundation.gestures.Orientation, initial: Float) :
        this(androidx.compose.runtime.mutableFloatStateOf(initial), androidx.compose.runtime.mutableFloatStateOf(0f))
}

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) {
    floatValue = value
}
