package app.ui.toolbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** The text field scroller position: its offset and orientation states. */
class ScrollerPosition(
    @JvmField val offsetState: MutableFloatState,
    @JvmField val orientationState: MutableState<Orientation>,
)
