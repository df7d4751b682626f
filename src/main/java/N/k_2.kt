package N

import androidx.compose.runtime.State

/** Obfuscated TextFieldMagnifierNode: w visible, u.q the drag input type, t/u/v its text state, manager and layout, x the magnifier size. */
class k_2(
    @JvmField val w: Boolean,
    @JvmField val u: Drag,
    @JvmField val t: Any?,
    @JvmField val v: Any?,
    @JvmField val x: State<Any?>,
) {
    class Drag(@JvmField val q: State<Any?>)
}
