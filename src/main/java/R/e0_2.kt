package R

import androidx.compose.runtime.MutableIntState

/** Obfuscated name of MutableIntState; h() sets the value. */
typealias e0_2 = MutableIntState

fun MutableIntState.h(value: Int) {
    intValue = value
}
