package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** A text field value kept in the undo history: its text and selection. */
data class Entry(val text: AnnotatedString, val selection: TextRange = TextRange.Zero)
