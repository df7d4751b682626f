package app.layout.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme

/** Card container (the toolkit's Card): rounded surface in the theme's surface colour, content in a Column. */
@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.clip(RoundedCornerShape(16.dp)).background(LocalAppTheme.current.surface), content = content)
}

/** Section header above a group of cards (the toolkit's SmallTitle). */
@Composable
fun Caption(text: String) {
    MaterialComponentsKt.Text(
        text, Modifier.padding(start = 28.dp, end = 28.dp, top = 12.dp, bottom = 4.dp),
        color = LocalAppTheme.current.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium,
    )
}

/**
 * Icon button (the toolkit's IconButton). Every caller passes the lowered call's placeholders for the
 * optional arguments (null, false, 0L, 0f...), so those select the defaults: no modifier, always
 * enabled, transparent background, 40 dp corner radius and minimum size (ComponentHeights).
 */
@Composable
fun ClickableChip(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    color: Long,
    cornerRadius: Float,
    minHeight: Float,
    minWidth: Float,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(if (cornerRadius > 0f) cornerRadius.dp else ComponentHeights.defaultHeight.dp)
    Box(
        (modifier ?: Modifier)
            .defaultMinSize(
                if (minWidth > 0f) minWidth.dp else ComponentHeights.minHeight.dp,
                if (minHeight > 0f) minHeight.dp else ComponentHeights.minHeight.dp,
            )
            .clip(shape)
            .background(if (color != 0L) Color(color.toULong()) else Color.Transparent, shape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides LocalAppTheme.current.textPrimary, content = content)
    }
}
