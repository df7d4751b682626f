/*
 * Composes a settings row whose trailing switch and whole-row tap both change the same boolean.
 * Accent and inactive color pairs come from LocalAppTheme and are remembered, keyed on their
 * colors. The callback is wrapped with rememberUpdatedState so both click paths reach the newest
 * lambda.
 */
package app.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.layout.flow.ClickableRow
import app.layout.flow.ColorPair
import app.layout.flow.Switch
import androidx.compose.material3.SwitchColors
import app.layout.flow.ToggleTheme
import app.layout.flow.resolveColors
import app.theme.LocalAppTheme

/**
 * Toggle row with a switch; tapping the row also flips the value. title is shown with the accent
 * colors and summary with the inactive colors.
 */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    modifier: Modifier? = Modifier,
    summary: String,
    actionIcon: (@Composable () -> Unit)? = null,
) {
    val mode = ToggleTheme.insideMargin
    val accentColor = LocalAppTheme.current.accent
    val accentContentColor = LocalAppTheme.current.contentColor
    // The pair is rebuilt only when one of its two colors changes.
    val accent = remember(accentColor, accentContentColor) { ColorPair(accentColor, accentContentColor) }
    val inactiveColor = LocalAppTheme.current.inactiveColor
    val inactiveContentColor = LocalAppTheme.current.contentColor
    // This pair takes the same contentColor as the accent pair, so only the background color
    // differs.
    val inactive = remember(inactiveColor, inactiveContentColor) { ColorPair(inactiveColor, inactiveContentColor) }
    val colors = resolveColors()
    // Lambdas handed to ClickableRow read .value when they run, so a callback captured in an
    // earlier composition still calls the current one.
    val currentOnCheckedChange = rememberUpdatedState(onCheckedChange)
    // A row tap passes the negation of the checked value seen in this composition.
    ClickableRow(
        modifier,
        actionIcon,
        { ToggleSwitchControl(checked, currentOnCheckedChange.value, colors) },
        mode,
        { currentOnCheckedChange.value(!checked) },
        { ToggleLabels(title, accent, summary, inactive) },
    )
}

@Composable
fun ToggleSwitchControl(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: SwitchColors,
) {
    // The switch is always enabled here.
    Switch(checked, onCheckedChange, colors = colors, enabled = true)
}
