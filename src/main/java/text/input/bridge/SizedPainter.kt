package text.input.bridge

import androidx.compose.runtime.State

/** A painter with its size state (a packed Size); painter.value is the painter itself. */
class SizedPainter(@JvmField val size: State<Any?>, @JvmField val painter: Painter) {
    class Painter(@JvmField val value: Any?)
}
