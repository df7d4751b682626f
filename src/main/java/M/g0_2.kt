package M

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated text field core node: x.x the selection rect state, v.e() its layout coordinates. */
class g0_2(@JvmField val x: Holder, @JvmField val v: Layout) {
    /** The field's transformed state (w) and whether the node is attached (q_3). */
    lateinit var w: B0.Transformed
    @JvmField var q_3: Boolean = false

    class Holder(@JvmField val x: State<Any?>)
    class Layout(private val coordinates: () -> LayoutCoordinates?) {
        fun e(): LayoutCoordinates? = coordinates()
    }
}
