package C

import androidx.compose.runtime.MutableFloatState

/** Obfuscated TextFieldScrollerPosition: a the offset, b the maximum (g() reads, h() writes). */
class a1_2(@JvmField val a: MutableFloatState, @JvmField val b: MutableFloatState)

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) {
    floatValue = value
}
