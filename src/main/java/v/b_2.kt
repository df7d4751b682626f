package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Obfuscated facade of layout modifiers: p is padding(horizontal, vertical) in dp. */
object b_2 {
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The restart of foundation's FlowRow(modifier, arrangements, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, itemAlignment: Alignment.Vertical,
          maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int) {
        val rowContent = content as @Composable FlowRowScope.() -> Unit
        val row: @Composable () -> Unit = { FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, rowContent) }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
