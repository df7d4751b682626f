/*
 * Gathers the slider's default size, anchor mode and colours. colors() reads the current app
 * theme, so it only works inside composition.
 */
package app.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme

/** The slider's colours, enabled and disabled. */
class SliderColorSet(
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val activeColor: Color,
    val disabledActiveColor: Color,
    val thumbColor: Color,
    val disabledThumbColor: Color,
    val activeTickColor: Color,
    val inactiveTickColor: Color,
)

/** Slider defaults: the values of [Defaults] (size as Dp) and the theme's colours. */
object SliderDefaults {
    /**
     * Defaults.DefaultSize is a bare number, turned into Dp here.
     */
    val DefaultSize: Dp = Defaults.DefaultSize.dp
    val DefaultAnchor: AnchorMode = Defaults.DefaultAnchor

    @Composable
    fun colors(): SliderColorSet {
        val theme = LocalAppTheme.current
        // The colours are positional: background, disabled background, active, disabled active,
        // thumb, disabled thumb, active tick, inactive tick. Each disabled colour is its enabled
        // one with lower alpha.
        return SliderColorSet(
            theme.track, theme.track.copy(alpha = 0.6f), theme.accent, theme.accent.copy(alpha = 0.5f),
            Color.White, Color.White.copy(alpha = 0.8f), theme.contentColor, theme.accent,
        )
    }
}
