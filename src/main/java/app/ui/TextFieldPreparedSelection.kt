package app.ui

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** A prepared selection over a value: the command edits its text and selection. */
class TextFieldPreparedSelection(value: TextFieldValue, val offsetMapping: OffsetMapping, val layoutResult: TextLayoutResult?, val state: KeyState.PreparedSelectionState) {
    var text: String = value.text
    var selection: TextRange = value.selection
}
