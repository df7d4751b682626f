package v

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

}
