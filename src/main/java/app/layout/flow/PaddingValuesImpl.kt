package app.layout.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Padding values built from start, top, end and bottom in dp (as PaddingValues(start, top, end, bottom) makes them). */
class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
