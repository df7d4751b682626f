/*
 * Stacks every child at the top-left corner and sizes the layout to the largest child.
 */
package app.ui3

import androidx.compose.ui.layout.MeasurePolicy

/** SimpleLayout's measure policy: children measured with the constraints, placed at 0,0. */
val SimpleLayoutMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    // Widths 30 and 50 with minWidth 40 give 50, and no children gives minWidth.
    val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
    val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
    // Children are placed in list order, so later ones draw over earlier ones.
    layout(width, height) { placeables.forEach { it.place(0, 0) } }
}
