package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The legacy text field's selection manager (foundation-internal; no public API): it shows or
 * hides the selection toolbar and the handles and keeps the handle state.
 */
class TextFieldSelectionManager {
    @JvmField var toolbarShown: Boolean = false
    @JvmField var handlesShown: Boolean = false
    @JvmField var handleState: Any? = null

    fun setToolbarShown(show: Boolean) { toolbarShown = show }
    fun setHandlesShown(show: Boolean) { handlesShown = show }
    fun setHandleState(state: HandleState) { handleState = state }

    // The drag position, the shown text, the dragged handle, the value, the field state (its
    // text delegate and layout) and the offset mapping.
    var dragPosition: Offset? = null
    @JvmField var shownText: AnnotatedString? = null
    @JvmField val draggingHandle: MutableState<Any?> = mutableStateOf(null)
    @JvmField var fieldValue: TextFieldValue = TextFieldValue()
    @JvmField var state: LegacyTextFieldState? = null
    @JvmField var offsetMapping: OffsetMapping = OffsetMapping.Identity

    fun currentDragPosition(): Offset? = dragPosition
    fun transformedText(): AnnotatedString? = shownText
    fun value(): TextFieldValue = fieldValue

    class LegacyTextFieldState(@JvmField val textDelegate: TextDelegate, private val layout: () -> TextLayoutResultProxy?) {
        fun layoutResult(): TextLayoutResultProxy? = layout()
    }

    class TextDelegate(@JvmField val text: AnnotatedString?)

    /** The layout; a decoration-box position maps to the text unchanged (there is no decoration box here). */
    class TextLayoutResultProxy(@JvmField val value: TextLayoutResult) {
        fun translateDecorationToInnerCoordinates(position: Long): Long = position
    }
}
