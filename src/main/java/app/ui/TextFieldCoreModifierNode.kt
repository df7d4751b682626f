package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates

/** The text field's core node (foundation-internal): its selection state (the cursor rect) and its layout state (the coordinates). */
class TextFieldCoreModifierNode(@JvmField val selectionState: SelectionState, @JvmField val textLayoutState: TextLayoutState) {
    /** The field's transformed state and whether the node is attached. */
    lateinit var textFieldState: TextFieldDecoratorModifierNode.TransformedState
    @JvmField var isAttached: Boolean = false

    class SelectionState(@JvmField val cursorRect: State<Any?>)
    class TextLayoutState(private val coordinates: () -> LayoutCoordinates?) {
        fun coreNodeCoordinates(): LayoutCoordinates? = coordinates()
    }
}
