package widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** Invented name of the text field scroller position (offset and orientation states). */
class ScrollerPosition(
    @JvmField val offsetState: MutableFloatState,
    @JvmField val orientationState: MutableState<Orientation>,
)

fun MutableFloatState.floatValue(): Float = this.floatValue
