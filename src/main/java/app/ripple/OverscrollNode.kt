/*
 * Connects an OverscrollController to layout. On attach it gives the controller a coroutine
 * launcher and three NodeRef handles; on detach it clears them and resets offsets, drags and the
 * shared active flag. Each measure refreshes the maximum overscroll distances, then places the
 * child at its own size on a layer translated by the controller's offsets and clipped.
 */
package app.ripple

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Constraints
import app.layout.overscroll.OverscrollState
import kotlinx.coroutines.launch

/**
 * Measures child content and applies a graphicsLayer translation
 * for the controller's overscroll offset.
 */
class OverscrollNode(
    val controller: OverscrollController,
) : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {

    override fun onAttach() {
        updateDensity()
        // Snap-back animations run in the node's coroutine scope, so they end when the node
        // detaches.
        controller.launcher = { block -> coroutineScope.launch(block = block) }
        // The controller reads kind 0 as the pull-to-refresh controller and kind 1 as
        // OverscrollState, and calls kind 2 to invalidate.
        controller.refreshControllerRef = NodeRef(this, 0)
        controller.indicatorRef = NodeRef(this, 1)
        controller.invalidator = NodeRef(this, 2)
    }

    override fun onDetach() {
        // The indicator is read before indicatorRef is cleared; afterwards its flag could not be
        // reset.
        val indicator = controller.indicatorRef?.invoke() as OverscrollState?
        controller.launcher = null
        controller.refreshControllerRef = null
        controller.indicatorRef = null
        controller.invalidator = null
        // invalidator is already null here, so zeroing the offsets sends no invalidation.
        controller.setOffsetX(0f)
        controller.setOffsetY(0f)
        controller.dragX = 0f
        controller.dragY = 0f
        if (indicator != null) {
            val state = indicator.active
            if (state.value) {
                state.value = false
            }
        }
    }

    /** Limits the overscroll distance to the window size in pixels. */
    fun updateDensity() {
        val density = currentValueOf(LocalDensity)
        val windowInfo = currentValueOf(LocalWindowInfo)
        // The limit is the full window size, e.g. an 800 dp height at density 2 gives 1600 px.
        controller.maxOverscrollY = with(density) { windowInfo.containerDpSize.height.toPx() }
        controller.maxOverscrollX = with(density) { windowInfo.containerDpSize.width.toPx() }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        updateDensity()
        val item = measurable.measure(constraints)

        val width = item.width
        val height = item.height

        return layout(width, height) {
            item.placeWithLayer(0, 0) {
                translationX = controller.offsetX
                translationY = controller.offsetY
                clip = true
            }
        }
    }
}
