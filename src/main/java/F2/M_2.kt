package F2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated facade: b is one bottom-bar item (icon over label) as a hand-lowered body calls it. */
object M_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: ImageVector, label: String, modifier: Modifier?,
        flag: Boolean, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                NavigationBarItem(selected, onClick, icon = { Icon(icon, null) }, modifier = modifier ?: Modifier, label = { Text(label) })
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
