package M

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated text field core node: x.x the selection rect state, v.e() its layout coordinates. */
class g0_2(@JvmField val x: Holder, @JvmField val v: Layout) {
    class Holder(@JvmField val x: State<Any?>)
    class Layout(private val coordinates: () -> LayoutCoordinates?) {
        fun e(): LayoutCoordinates? = coordinates()
    }
}
