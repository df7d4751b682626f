package app.layout.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Layout block of the bottom-inset spacer: full width, as high as the animated inset height (the
 * insets' bottom padding before the first frame of the animation).
 */
class InsetsLayoutBlock(
    private val insets: PaddingValues,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val height: State<Dp>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): MeasureResult = with(scope as MeasureScope) {
        val limits = constraints as Constraints
        val spacerHeight = maxOf(height.value, insets.calculateBottomPadding()).roundToPx().coerceAtLeast(0)
        val placeable = (measurable as Measurable).measure(Constraints.fixed(limits.maxWidth, spacerHeight))
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
