package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The "系统" cards of the settings page: [AboutCards] variant 2 (restart SystemUI) or 3 (About). */
@Suppress("UNCHECKED_CAST")
internal fun SystemCardContent(variant: Int, state: MutableState<*>): @Composable ColumnScope.() -> Unit {
    val card = AboutCards(variant, state as MutableState<Any?>)
    return { card(this) }
}

/**
 * [content] as a plain (scope, composer, changed) function, the block that hand-lowered pages give
 * rememberComposableLambda (`Z.k_2.c`); a composable lambda there fails its three-argument cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun cardBlock(content: @Composable ColumnScope.() -> Unit): l2.f_2 = object : l2.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { content(p1 as ColumnScope) }
        return (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 1)
    }
}
