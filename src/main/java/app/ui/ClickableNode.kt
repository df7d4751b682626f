package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** A clickable node: its presses (values/metadata in scatter-map layout), interaction source, hover press and focus callbacks. */
abstract class ClickableNode : Modifier.Node() {
    val pressInteractions = PressMap()
    var interactionSource: MutableInteractionSource? = null
    var hoverInteraction: ActivePress? = null

    abstract fun onActivated()

    abstract fun onDeactivated()

    class PressMap {
        var values: Array<Any?> = arrayOfNulls(8)
        var metadata: LongArray = longArrayOf(-9187201950435737472L, -1L)

        fun clear() {
            values = arrayOfNulls(8)
            metadata = longArrayOf(-9187201950435737472L, -1L)
        }
    }
}
