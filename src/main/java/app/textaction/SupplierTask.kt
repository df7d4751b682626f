package app.textaction

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.selection.SelectionSource
import app.textaction.items.TextActionList

/**
 * kind selects what is produced: 0 builds the action list, 1 the menu position, and any other
 * value the raw bounds in root coordinates.
 */
class SupplierTask(
    val owner: TextActionOwner,
    val source: SelectionSource,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                lateinit var result: Any
                owner.observer.observeReads("dataBuilder", owner.onActionsChanged) { result = source.buildActions() }
                result as TextActionList
            }
            1 -> {
                lateinit var result: Any
                // The position comes from a kind-2 task, so its reads are observed under
                // onPositionChanged, apart from the action list.
                val positioner = SupplierTask(owner, source, 2)
                owner.observer.observeReads("positioner", owner.onPositionChanged) { result = positioner() as Rect }
                result as Rect
            }
            else -> {
                // Bounds are only known while the layout is attached.
                val coordinates = owner.coordinates().takeIf { it.isAttached }
                if (coordinates == null) {
                    Rect.Zero
                } else {
                    // Example: local bounds at (10,10) with a root offset of (0,200) become
                    // (10,210).
                    source.boundsIn(coordinates).translate(coordinates.localToRoot(Offset.Zero))
                }
            }
        }
    }
}
