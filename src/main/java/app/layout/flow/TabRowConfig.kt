/*
 * Groups a tab width, a shape and a lazy list state into one data value.
 */
package app.layout.flow

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp

data class TabRowConfig(
    val tabWidth: Dp,
    val shape: Shape,
    val listState: LazyListState,
)
