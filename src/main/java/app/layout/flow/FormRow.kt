/*
 * Lays out a text field's decoration: a full-width box at least height tall, clipped to shape and
 * filled, around a row. The row holds a prefix spacer, a weighted box with the label and the inner
 * field, and a suffix spacer. The label is placed first in that box, so the inner field draws over
 * it in the same space.
 */
package app.layout.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Decoration of the String text field: the field shape filled in [fillColor] (0 = none), the
 * prefix / suffix widths as padding around the inner field, and [text] (the label) in [textColor]
 * while [labelVisible] (null = always) and shifted by [horizontalOffset].
 */
@Composable
fun FormRow(
    text: String,
    horizontalOffset: Dp,
    textColor: Long,
    textStyle: TextStyle,
    cursorColor: Long,
    prefix: () -> Dp,
    suffix: () -> Dp,
    shape: RoundedCornerShape,
    lineHeight: Float,
    modifier: Modifier,
    labelVisible: Boolean?,
    height: Dp,
    fillColor: Long,
    innerTextField: @Composable () -> Unit,
) {
    Box(
        modifier.fillMaxWidth().heightIn(min = height).clip(shape)
            .background(if (fillColor != 0L) Color(fillColor.toULong()) else Color.Transparent),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The prefix and suffix widths are read during composition, so if they read a State, a
            // change in that State recomposes the row.
            Spacer(Modifier.width(prefix()))
            Box(Modifier.weight(1f)) {
                // When labelVisible is null or true the label shows, and false hides it; empty
                // text hides it whatever labelVisible is. FieldDecoration passes mode != Hidden,
                // so Placeholder mode shows the label.
                if (labelVisible != false && text.isNotEmpty()) {
                    MaterialComponentsKt.Text(
                        text, Modifier.padding(start = horizontalOffset),
                        color = if (textColor != 0L) Color(textColor.toULong()) else Color.Unspecified, style = textStyle,
                    )
                }
                innerTextField()
            }
            Spacer(Modifier.width(suffix()))
        }
    }
}
