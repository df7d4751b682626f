package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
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

    /** FlowRow(modifier, arrangements, item alignment, max items per row, max lines, content); 0 and null take the defaults. */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, itemAlignment: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<FlowRowScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier ?: Modifier, horizontalArrangement = horizontal, verticalArrangement = vertical,
                itemVerticalAlignment = itemAlignment ?: Alignment.Top,
                maxItemsInEachRow = if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

}
