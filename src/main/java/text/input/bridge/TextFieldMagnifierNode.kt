package text.input.bridge

import androidx.compose.runtime.State

/**
 * The text field's magnifier node: whether it is visible, its selection state (with the input
 * type of the drag), text field state, text layout state and the magnifier size.
 */
class TextFieldMagnifierNode(
    @JvmField val visible: Boolean,
    @JvmField val selectionState: SelectionState,
    @JvmField val textFieldState: Any?,
    @JvmField val textLayoutState: Any?,
    @JvmField val magnifierSize: State<Any?>,
) {
    class SelectionState(@JvmField val directDragGestureInitiator: State<Any?>)
}
