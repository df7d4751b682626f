package app.ui3

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.layout.flow.Components

/**
 * Text field on a TextFieldState (the toolkit's TextField): the project's copy,
 * [Components.OutlinedField], with the theme's colours; [placeholder] shows while the text is empty.
 */
@Composable
fun TextField(
    value: TextFieldState,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    singleLine: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
) = Components.OutlinedField(
    value, modifier, 0L, 0L, 0f, placeholder, 0L, 0L, true, singleLine, null, null, null,
    leadingIcon as Function2<*, *, *>?, null, null, currentComposer, 0,
)
