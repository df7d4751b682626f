package j1

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** a_2.b: LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, overscrollEffect, content); nulls take the defaults. */
@Composable
fun a_2.b(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
    overscrollEffect: OverscrollEffect?, content: LazyListScope.() -> Unit,
) = LazyRow(
    modifier, state, contentPadding ?: PaddingValues(0.dp), reverseLayout, horizontalArrangement, verticalAlignment,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), true, overscrollEffect ?: rememberOverscrollEffect(), content,
)
