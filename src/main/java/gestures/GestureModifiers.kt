package gestures

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Invented holder of Modifier.clickable (compiled defaults form: mask bit 1 = enabled by default) and Modifier.background. */
object GestureModifiers {
    @JvmStatic
    fun withClick(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, unused: Any?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = label) { onClick() }

    @JvmStatic fun withBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
