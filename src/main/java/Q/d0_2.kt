package Q

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Obfuscated name of the legacy text field's selection manager (foundation-internal; no public
 * API): h shows or hides the selection toolbar, t the handles, q sets the handle state.
 */
class d0_2 {
    @JvmField var toolbar: Boolean = false
    @JvmField var handles: Boolean = false
    @JvmField var handleState: Any? = null

    fun h(show: Boolean) { toolbar = show }
    fun t(show: Boolean) { handles = show }
    fun q(state: app.ui.HandleState) { handleState = state }

    // The drag position (i), the shown text (m), the dragged handle (q), the value (n), the
    // field state (d: a its text delegate, d() its layout) and the offset mapping (b).
    var dragPosition: Offset? = null
    @JvmField var shownText: AnnotatedString? = null
    @JvmField val q: MutableState<Any?> = mutableStateOf(null)
    @JvmField var value: TextFieldValue = TextFieldValue()
    @JvmField var d: Field? = null
    @JvmField var b: OffsetMapping = OffsetMapping.Identity

    fun i(): Offset? = dragPosition
    fun m(): AnnotatedString? = shownText
    fun n(): TextFieldValue = value

    class Field(@JvmField val a: Delegate, private val layout: () -> Layout?) {
        fun d(): Layout? = layout()
    }

    class Delegate(@JvmField val a: AnnotatedString?)

    /** a the layout; d maps a decoration-box position to the text (no decoration box here, so unchanged). */
    class Layout(@JvmField val a: TextLayoutResult) {
        fun d(position: Long): Long = position
    }
}

/** originalToTransformed under its short name. */
fun OffsetMapping.a(offset: Int): Int = originalToTransformed(offset)
