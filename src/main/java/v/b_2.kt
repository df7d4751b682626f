package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Obfuscated foundation.layout facade: d(composer, modifier) is Spacer, p is padding(horizontal, vertical). */
@OptIn(ExperimentalLayoutApi::class)
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun p(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** l(y) is Modifier.offset(y = y.dp). */
    @JvmStatic
    fun l(y: Float): Modifier = Modifier.offset(y = y.dp)

    /** b is FlowRow(modifier, arrangements, content) as hand-lowered bodies call it; 0 and null are the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, align: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier ?: Modifier, horizontal, vertical, align ?: Alignment.Top,
                if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE, if (maxLines > 0) maxLines else Int.MAX_VALUE,
            ) { (content as Function3<FlowRowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
