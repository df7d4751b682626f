package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** Invented name of RowScope. */
typealias RowItemScope = RowScope

/** Invented name of RowScope. */
typealias RowContent = RowScope

/** weight(modifier, weight, fill) in the scope's receiver form. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
