/*
 * Bundles what a text field's key handling reads: the value, its offset mapping and layout, and
 * the callbacks that apply edits. The nested types are the hooks it calls.
 */
package app.ui

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import android.view.KeyEvent

/** The key input state of a text field: its value, mapping, layout, callbacks, key combiner and key mapping. */
class KeyState(
    val preparedSelectionState: PreparedSelectionState,
    val editable: Boolean,
    val keyCombiner: KeyCombiner,
    val keyMapping: KeyMapping,
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val state: LayoutHolder,
    val onValueChange: (TextFieldValue) -> Unit,
    val undoManager: UndoManager?,
    val applyCommands: (List<CommitText>) -> Unit,
) {
    class PreparedSelectionState {
        var cachedX: Float? = null
    }

    fun interface KeyCombiner {
        fun consume(event: KeyEvent): Int?
    }

    fun interface KeyMapping {
        fun map(event: KeyEvent): KeyCommand?
    }

    /**
     * KeyCommandRunner counts a command with editsText as handled only when the field is editable;
     * other commands always count as handled.
     */
    class KeyCommand(val editsText: Boolean)

    fun interface LayoutHolder {
        fun layoutResult(): TextLayoutResult?
    }

    class UndoManager {
        var forceNextSnapshot: Boolean = false
    }
}
