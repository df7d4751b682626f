package a1

import androidx.compose.runtime.State

/** Obfuscated painter holder: f its size state, d.c its painter. */
class b_2(@JvmField val f: State<Any?>, @JvmField val d: Painter) {
    class Painter(@JvmField val c: Any?)
}
