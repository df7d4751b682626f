/*
 * Decoration lambda for a text field that reads the horizontal offset, height and prefix and
 * suffix widths from State and hands them, with the fixed styling values, to FormRow wrapped
 * around the supplied inner text field.
 */
package app.layout.flow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class TextFieldInnerContent(
    val text: String,
    val textColor: Long,
    val textStyle: TextStyle,
    val cursorColor: Long,
    val prefixState: State<Dp>,
    val suffixState: State<Dp>,
    val shape: RoundedCornerShape,
    val lineHeight: Float,
    val modifier: Modifier,
    val fillColor: Long ,
    val horizontalOffsetState: State<Dp>,
    val heightState : State<Dp>
): @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        val horizontalOffset = horizontalOffsetState.value
        // Prefix and suffix are passed as lambdas remembered per State object, so FormRow reads
        // those values when it calls them, while offset and height are read here on every
        // invocation.
        val prefix = remember(prefixState) { { prefixState.value } }
        val suffix = remember(suffixState) { { suffixState.value } }
        val height = heightState.value
         FormRow(
            text = text,
            horizontalOffset = horizontalOffset,
            textColor = textColor,
            textStyle = textStyle,
            cursorColor = cursorColor,
            prefix = prefix,
            suffix = suffix,
            shape = shape,
            lineHeight = lineHeight,
            modifier = modifier,
            null,
            height = height,
            fillColor = fillColor,
            innerTextField = innerTextField
        )
    }
}
