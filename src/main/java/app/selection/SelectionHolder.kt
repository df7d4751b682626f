package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holds the session shown by a dropdown menu. */
class SelectionHolder {
    val state: MutableState<SelectionItem?> = mutableStateOf(null)
}
