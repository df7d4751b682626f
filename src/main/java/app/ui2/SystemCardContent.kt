package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The "系统" cards of the settings page: [AboutCards] variant 2 (restart SystemUI) or 3 (About). */
@Suppress("UNCHECKED_CAST")
internal fun SystemCardContent(variant: Int, state: MutableState<*>): @Composable ColumnScope.() -> Unit {
    val card = AboutCards(variant, state as MutableState<Any?>)
    return { card(this) }
}
