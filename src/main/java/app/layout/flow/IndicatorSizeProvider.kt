/*
 * Computes two Dp sizes for the refresh indicator from the controller's phase, offset, threshold,
 * pull progress and scale. The second size also includes INDICATOR_HEIGHT, and Idle gives zero for
 * both.
 */
package app.layout.flow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

class IndicatorSizeProvider(
    private val state: RefreshController,
    private val circleSize: Float,
    private val density: Density
) : () -> Pair<Dp, Dp> {

    override fun invoke(): Pair<Dp, Dp> {
        val offset = state.offset.floatValue
        val threshold = state.threshold
        val pullProgress = state.pullProgress.value
        val scale = state.scale.value
        val phase = state.phase

        return when (phase) {
            RefreshState.Idle -> {
                Pair(Dp(0f), Dp(0f))
            }

            // Scales with pull progress. For example, circleSize 20 and pullProgress 0.5 give 10 to
            // 28.
            RefreshState.Pulling ->
                Pair(
                    Dp(circleSize * pullProgress),
                    Dp((circleSize + INDICATOR_HEIGHT) * pullProgress)
                )

            RefreshState.Releasing -> {
                // offset - threshold is not clamped here, so an offset below threshold makes both
                // sizes smaller than in Refreshing. The pixel value is converted with the supplied
                // density.
                val extra = density.toDp(offset - threshold).value

                Pair(
                    Dp(circleSize + extra),
                    Dp(circleSize + INDICATOR_HEIGHT + extra)
                )
            }

            RefreshState.Refreshing ->
                Pair(Dp(circleSize), Dp(circleSize + INDICATOR_HEIGHT))

            // Collapses as scale grows. For example, scale 0.25 leaves 0.75, so circleSize 20 gives
            // 15 to 42.
            RefreshState.Finishing -> {
                val remaining = 1 - scale
                Pair(
                    Dp(circleSize * remaining),
                    Dp((circleSize + INDICATOR_HEIGHT) * remaining)
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {

        /**
         * Added in dp to the second size in every non-Idle phase, scaled along with it in Pulling
         * and Finishing.
         */
        private const val INDICATOR_HEIGHT = 36
    }

}
