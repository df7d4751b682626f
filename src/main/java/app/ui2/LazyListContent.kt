package app.ui2

import app.layout.flow.callComposable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContent(
    val items: List<*>?,
    val onItemsChanged: (List<*>?) -> Unit,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Mode 0 fills a lazy list with items. Any other mode toggles one id in a selection.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                // Mode 0 requires a non-null list and throws otherwise.
                val list = items!!
                val cnt: Int = list.size
                val lambda = LazyListItems(list, onItemsChanged)
                val itemContent = composableLambdaInstance(481684838, true, lambda)
                scope.items(cnt, itemContent = itemContentOf<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
            }
            else -> {
                val id = arg as Int
                // Toggle the id in the selection, keep it sorted and report an empty selection as null.
                val itemsVal = (items ?: emptyList<Int>()) as List<Int>
                // Removing takes out one occurrence of the id. For example, toggling 2 in [3, 1]
                // gives [3, 1, 2], which is then sorted to [1, 2, 3]; toggling 5 in [5] gives []
                // and reports null.
                val toggled = if (itemsVal.contains(id)) itemsVal - id else itemsVal + id
                val sortedList = toggled.sorted()
                onItemsChanged(if (sortedList.isEmpty()) null else sortedList)
            }
        }
    }
}

/**
 * The item content as LazyListScope.items takes it. A plain cast to the function type checks the
 * arity the object reports, and a ComposableLambda reports 2, so the cast is left to the JVM.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> itemContentOf(lambda: Any): T = lambda as T

/**
 * LazyListContent's row content is ItemListContent: an app row whose tap hands the app on. A
 * ComposableLambda holds it as a plain function, since the class lacks the generic invoke.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListItems(items: List<*>, onItemClick: (List<*>?) -> Unit) =
    object : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        val row = ItemListContent(items as List<AppEntry>, onItemClick as (AppEntry) -> Unit)
        override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.callComposable { row(scope, index) }
    }
