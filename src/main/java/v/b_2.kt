package v

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Obfuscated facade of layout modifiers: p is padding(horizontal, vertical) in dp. */
object b_2 {
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
