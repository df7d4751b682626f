package text.input.bridge

import androidx.compose.runtime.MutableFloatState

/** The text field's scroller position: the scroll offset and its maximum. */
class TextFieldScrollerPosition(@JvmField val offset: MutableFloatState, @JvmField val maximum: MutableFloatState) {
    /** A position for [orientation] starting at [initial]. */
    constructor(orientation: androidx.compose.foundation.gestures.Orientation, initial: Float) :
        this(androidx.compose.runtime.mutableFloatStateOf(initial), androidx.compose.runtime.mutableFloatStateOf(0f))
}
