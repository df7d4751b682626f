package app.ui

/**
 * The text field's decorator node (foundation-internal): its transformed text state, its
 * selection state (which takes the text toolbar state) and whether it is enabled.
 */
class TextFieldDecoratorModifierNode(@JvmField val textFieldState: TransformedState, @JvmField val selectionState: SelectionState, @JvmField val enabled: Boolean) {
    /** The focus target it requests focus on while attached. */
    lateinit var focusTarget: FocusTarget

    class FocusTarget(@JvmField val node: androidx.compose.ui.focus.FocusTargetModifierNode) {
        @JvmField var isAttached: Boolean = false
    }

    /** A text state: its text and selection (packed). */
    class TextState(@JvmField val text: CharSequence, @JvmField val selection: Long)

    /** The visual state and the untransformed one, each with a way to select a range in it. */
    abstract class TransformedState {
        lateinit var untransformed: UntransformedState
        abstract fun visualText(): TextState
        abstract fun selectVisualRange(range: Long)
        abstract fun selectUntransformedRange(range: Long)
    }

    fun interface UntransformedState { fun untransformedText(): TextState }

    fun interface SelectionState { fun updateTextToolbarState(state: TextToolbarState) }
}
