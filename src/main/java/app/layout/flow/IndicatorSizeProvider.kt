package app.layout.flow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

/**
 * Gives the indicator's vertical extent as a (top, bottom) pair in dp for the current overscroll
 * phase. The bottom is always the top plus INDICATOR_HEIGHT, scaled by the same factor.
 */
class IndicatorSizeProvider(
    private val state: OverscrollController,
    private val tabOffset: Float,
    private val density: Density
) : () -> Pair<Dp, Dp> {

    override fun invoke(): Pair<Dp, Dp> {
        val offset = state.offset.floatValue()
        val threshold = state.threshold
        val pendingDelta = state.pendingDelta.value
        val scale = state.scale.value
        val tab = state.overscrollEffect

        val dp = when (tab) {
            HiddenPhase -> {
                val zero = 0f
                Pair(Dp(zero), Dp(zero))
            }

            // Scales with pull progress. For example, tabOffset 20 and pendingDelta 0.5 give 10 to
            // 28.
            PullingPhase ->
                Pair(
                    Dp(tabOffset * pendingDelta),
                    Dp((tabOffset + INDICATOR_HEIGHT) * pendingDelta)
                )

            // Moves both edges down by the overscroll past the threshold, converted from px to dp.
            OverThresholdPhase -> {
                val extra = density.toDp(offset - threshold).value

                Pair(
                    Dp(tabOffset + extra),
                    Dp(tabOffset + INDICATOR_HEIGHT + extra)
                )
            }

            SpinningPhase ->
                Pair(Dp(tabOffset), Dp(tabOffset + INDICATOR_HEIGHT))

            // Collapses as scale grows. For example, scale 0.25 leaves 0.75, so tabOffset 20 gives
            // 15 to 42.
            ShrinkingPhase -> {
                val remaining = 1 - scale
                Pair(
                    Dp(tabOffset * remaining),
                    Dp((tabOffset + INDICATOR_HEIGHT) * remaining)
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        return dp
    }

    companion object {

        private const val INDICATOR_HEIGHT = 36
    }

}
