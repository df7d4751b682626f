package app.ui

import androidx.compose.runtime.Composer

/** The context menu's scope: it holds the item bodies and Content shows them. */
class ContextMenuScope {
    @JvmField
    val composables: MutableList<Any?> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    fun Content(colors: ContextMenuColors, composer: Composer, changed: Int) {
        for (item in composables) (item as? Function2<Composer, Int, Any?>)?.invoke(composer, 0)
    }
}
