package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** Obfuscated facade: a(modifier, connection) is Modifier.nestedScroll(connection). */
object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)
}
