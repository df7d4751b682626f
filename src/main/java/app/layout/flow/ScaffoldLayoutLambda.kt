/*
 * Subcomposes every slot under its own ScaffoldSlot key and measures it with zero minimums, then
 * derives the FAB's horizontal position and how far the FAB and snackbar sit from the bottom. The
 * resulting inner padding is published through contentPadding, and all placeables, offsets and
 * insets are handed to ScaffoldPlacement inside layout. Each slot is read with first(), which
 * throws if a slot emits no layout node.
 */
package app.layout.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset

/**
 * Measures the scaffold slots (popup, top bar, snackbar, FAB, bottom bar, floating toolbar and main content),
 * publishes the resulting content padding and hands the placeables over for placement.
 */
class ScaffoldLayoutLambda(
    val contentWindowInsets: WindowInsets,
    val popup: @Composable () -> Unit,
    val topBar: @Composable () -> Unit,
    val snackbarHost: @Composable () -> Unit,
    val floatingActionButton: @Composable () -> Unit,
    val floatingActionButtonPosition: Int,
    val bottomBar: @Composable () -> Unit,
    val floatingToolbar: @Composable () -> Unit,
    val contentPadding: ContentPaddingHolder,
    val content: @Composable () -> Unit,
    val floatingToolbarPosition: Int,
): (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult = with(scope) {
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Zero minimums let each slot take its own size rather than being forced to fill the
        // scaffold.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val insets = contentWindowInsets
        val topInset = insets.getTop(this)
        val leftInset = insets.getLeft(this, layoutDirection)
        val rightInset = insets.getRight(this, layoutDirection)
        val bottomInset = insets.getBottom(this)

        val popupPlaceable = subcompose(ScaffoldSlot.Popup, popup).first().measure(looseConstraints)
        val topBarPlaceable = subcompose(ScaffoldSlot.TopBar, topBar).first().measure(looseConstraints)
        val snackbarMeasurable = subcompose(ScaffoldSlot.Snackbar, snackbarHost).first()
        // Negative offsets reduce the max width by both side insets and the max height by the
        // bottom inset, so the snackbar, FAB and floating toolbar are measured inside the insets.
        val horizontalInset = -leftInset - rightInset
        val verticalInset = -bottomInset
        val snackbarPlaceable = snackbarMeasurable.measure(looseConstraints.offset(horizontalInset, verticalInset))
        val fabPlaceable = subcompose(ScaffoldSlot.Fab, floatingActionButton).first()
            .measure(looseConstraints.offset(horizontalInset, verticalInset))

        val fabWidth = fabPlaceable.width
        val fabPlacement: FabPlacement? =
            if (fabWidth == 0 && fabPlaceable.height == 0) {
                null
            } else {
                // For the centered case the FAB is centered between the insets, e.g. width 400,
                // FAB 56, left inset 0 and right inset 20 give (400 - 56 + 0 - 20) / 2 = 162.
                val fabHeight = fabPlaceable.height
                // 0 places the FAB at the start, 2 and 3 at the end, anything else centers it
                val fabLeft =
                    if (floatingActionButtonPosition == 0) {
                        if (layoutDirection == LayoutDirection.Ltr) {
                            FabSpacing.roundToPx() + leftInset
                        } else {
                            layoutWidth - FabSpacing.roundToPx() - fabWidth - rightInset
                        }
                    } else if (floatingActionButtonPosition != 2 && floatingActionButtonPosition != 3) {
                        (layoutWidth - fabWidth + leftInset - rightInset) / 2
                    } else if (layoutDirection != LayoutDirection.Ltr) {
                        // Positions 2 and 3 mean the end edge, which is the left side in
                        // right-to-left layouts.
                        FabSpacing.roundToPx() + leftInset
                    } else {
                        layoutWidth - FabSpacing.roundToPx() - fabWidth - rightInset
                    }
                FabPlacement(fabLeft, fabHeight)
            }

        val bottomBarPlaceable = subcompose(ScaffoldSlot.BottomBar, bottomBar).first().measure(looseConstraints)
        val isBottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0

        val fabOffsetFromBottom: Int? =
            fabPlacement?.let {
                // The FAB stacks above a non-empty bottom bar unless the position is 3, otherwise
                // it clears only the bottom inset; e.g. bar 80, FAB 56 and FabSpacing rounding to
                // 16 px give 152.
                if (!isBottomBarEmpty && floatingActionButtonPosition != 3) {
                    bottomBarPlaceable.height + it.height + FabSpacing.roundToPx()
                } else {
                    FabSpacing.roundToPx() + it.height + contentWindowInsets.getBottom(this)
                }
            }

        val snackbarHeight = snackbarPlaceable.height
        // The snackbar sits above the first of FAB offset, bottom bar height or bottom inset that
        // applies, e.g. height 48 over a FAB offset of 152 gives 200, and an empty snackbar gets
        // 0.
        val snackbarOffsetFromBottom =
            if (snackbarHeight != 0) {
                snackbarHeight + (fabOffsetFromBottom
                    ?: (if (!isBottomBarEmpty) bottomBarPlaceable.height else null)
                    ?: contentWindowInsets.getBottom(this))
            } else {
                0
            }

        val floatingToolbarPlaceable = subcompose(ScaffoldSlot.FloatingToolbar, floatingToolbar).first()
            .measure(looseConstraints.offset(horizontalInset, verticalInset))
        val isFloatingToolbarEmpty = floatingToolbarPlaceable.width == 0 && floatingToolbarPlaceable.height == 0

        // A shown top bar's height replaces the top inset instead of adding to it, and the bottom
        // bar does the same for the bottom inset.
        val topPadding =
            if (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) {
                contentWindowInsets.getTop(this).toDp()
            } else {
                topBarPlaceable.height.toDp()
            }
        val bottomPadding =
            if (isBottomBarEmpty) contentWindowInsets.getBottom(this).toDp() else bottomBarPlaceable.height.toDp()
        val startDirection = layoutDirection
        // Start maps to the left inset in left-to-right layouts and to the right inset otherwise,
        // with end mirrored, so the padding holds in either direction.
        val startPadding =
            if (startDirection == LayoutDirection.Ltr) {
                contentWindowInsets.getLeft(this, startDirection).toDp()
            } else {
                contentWindowInsets.getRight(this, startDirection).toDp()
            }
        val endDirection = layoutDirection
        val endPadding =
            if (endDirection == LayoutDirection.Ltr) {
                contentWindowInsets.getRight(this, endDirection).toDp()
            } else {
                contentWindowInsets.getLeft(this, endDirection).toDp()
            }
        val innerPadding = PaddingValues(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
        // Set before the main content is subcomposed, so content reading this padding during the
        // same measure pass gets the new values.
        contentPadding.padding.value = innerPadding

        // The content is measured against the full loose size, not shrunk by the bars, so keeping
        // clear of them rests on the published padding.
        val contentPlaceable = subcompose(ScaffoldSlot.MainContent, content).first().measure(looseConstraints)

        layout(
            layoutWidth,
            layoutHeight,
            placementBlock = ScaffoldPlacement(
                contentPlaceable,
                topBarPlaceable,
                snackbarPlaceable,
                layoutWidth,
                contentWindowInsets,
                this,
                layoutHeight,
                snackbarOffsetFromBottom,
                bottomBarPlaceable,
                isFloatingToolbarEmpty,
                floatingToolbarPlaceable,
                floatingToolbarPosition,
                leftInset,
                rightInset,
                topInset,
                bottomInset,
                fabPlacement,
                popupPlaceable,
                fabPlaceable,
                fabOffsetFromBottom
            )
        )
    }
}
