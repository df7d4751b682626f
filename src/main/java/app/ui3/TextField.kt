package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme

/**
 * Text field on a [TextFieldState] (the toolkit's TextField): rounded filled box, optional leading
 * icon, and the [placeholder] while the text is empty.
 */
@Composable
fun TextField(
    value: TextFieldState,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    singleLine: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    val theme = LocalAppTheme.current
    val shape = RoundedCornerShape(16.dp)
    BasicTextField(
        value,
        modifier.clip(shape).background(theme.chipBackground, shape),
        textStyle = TextStyle(color = theme.textPrimary, fontSize = 16.sp),
        lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default,
        cursorBrush = SolidColor(theme.accent),
        decorator = { inner ->
            Row(Modifier.padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                if (leadingIcon != null) {
                    CompositionLocalProvider(LocalContentColor provides theme.textSecondary, content = leadingIcon)
                    Spacer(Modifier.width(8.dp))
                }
                Box {
                    if (value.text.isEmpty()) Text(placeholder, color = theme.textSecondary, fontSize = 16.sp)
                    inner()
                }
            }
        },
    )
}
