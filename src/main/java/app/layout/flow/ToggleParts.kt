package app.layout.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme

/** The switch colours of the app theme: accent track when on, grey track when off. */
@Composable
fun resolveColors(): SwitchColors {
    val theme = LocalAppTheme.current
    return SwitchDefaults.colors(
        checkedThumbColor = Color.White, checkedTrackColor = theme.accent, checkedBorderColor = theme.accent,
        uncheckedThumbColor = Color.White, uncheckedTrackColor = theme.track, uncheckedBorderColor = theme.track,
    )
}

/** An on/off switch (material3's Switch). */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = resolveColors(),
    enabled: Boolean = true,
) = androidx.compose.material3.Switch(checked, onCheckedChange, modifier, colors = colors, enabled = enabled)

/** A text colour and its disabled form. */
class ColorPair(val color: Color, val disabledColor: Color)

/** Defaults of the toggle row. */
object ToggleTheme {
    /** The row's inner margin. */
    val insideMargin = PaddingValues(horizontal = 24.dp, vertical = 14.dp)
}

/**
 * A clickable row (the toolkit's BasicComponent): the optional left action, the content (title and
 * summary) filling the middle, the right actions at the end.
 */
@Composable
fun ClickableRow(
    modifier: Modifier?,
    leftAction: (@Composable () -> Unit)?,
    rightActions: @Composable () -> Unit,
    insideMargin: PaddingValues,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(insideMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leftAction != null) {
            leftAction()
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) { content() }
        Spacer(Modifier.width(8.dp))
        rightActions()
    }
}
