package app.ui

import androidx.compose.ui.graphics.Color

/** A divider's colour (SwitchLambda's last kind draws it as a strip). */
class ColorSpec(val color: Color)

/** The divider strip's vertical padding and thickness, in dp. */
object Dimensions {
    @JvmStatic val spacing: Float = 8f
    @JvmStatic val thickness: Float = app.layout.flow.TabBarDefaults.dividerThickness.value
}
