package semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import app.ui.ValueRange

/** ProgressBarRangeInfo over a [ValueRange]. */
fun RangeInfo(current: Float, range: ValueRange, steps: Int): ProgressBarRangeInfo =
    ProgressBarRangeInfo(current, range.start..range.end, steps)
