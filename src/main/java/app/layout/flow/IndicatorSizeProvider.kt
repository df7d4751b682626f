package app.layout.flow

import unit.DpValue
import unit.ScreenDensity

/**
 * Gives the indicator's vertical extent as a (top, bottom) pair in dp for the current overscroll
 * phase. The bottom is always the top plus INDICATOR_HEIGHT, scaled by the same factor.
 */
class IndicatorSizeProvider(
    private val state: OverscrollController,
    private val tabOffset: Float,
    private val density: ScreenDensity
) : () -> Pair<DpValue, DpValue> {

    override fun invoke(): Pair<DpValue, DpValue> {
        val offset = state.offset.floatValue()
        val threshold = state.threshold
        val pendingDelta = state.pendingDelta.value
        val scale = state.scale.value
        val tab = state.overscrollEffect

        val dp = when (tab) {
            HiddenPhase -> {
                val zero = 0f
                Pair(DpValue(zero), DpValue(zero))
            }

            // Scales with pull progress. For example, tabOffset 20 and pendingDelta 0.5 give 10 to
            // 28.
            PullingPhase ->
                Pair(
                    DpValue(tabOffset * pendingDelta),
                    DpValue((tabOffset + INDICATOR_HEIGHT) * pendingDelta)
                )

            // Moves both edges down by the overscroll past the threshold, converted from px to dp.
            OverThresholdPhase -> {
                val extra = density.toDp(offset - threshold).value

                Pair(
                    DpValue(tabOffset + extra),
                    DpValue(tabOffset + INDICATOR_HEIGHT + extra)
                )
            }

            SpinningPhase ->
                Pair(DpValue(tabOffset), DpValue(tabOffset + INDICATOR_HEIGHT))

            // Collapses as scale grows. For example, scale 0.25 leaves 0.75, so tabOffset 20 gives
            // 15 to 42.
            ShrinkingPhase -> {
                val remaining = 1 - scale
                Pair(
                    DpValue(tabOffset * remaining),
                    DpValue((tabOffset + INDICATOR_HEIGHT) * remaining)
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
