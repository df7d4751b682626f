/*
 * Renders one row of a lazy list. As a composable function object it receives the item scope and
 * an index, looks up that entry in the held list, and shows its label and package name beside an
 * add icon. A click anywhere on the row passes that entry to the callback.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import app.theme.LocalAppTheme

internal class ItemListContent(private val items: List<AppEntry>, private val onItemClick: (AppEntry) -> Unit) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // List indexing throws for an index outside the list, so the item count given to the lazy
        // list has to match items.size.
        val entry = items[index]
        val theme = LocalAppTheme.current
        Row(
            Modifier.fillMaxWidth().clickable { onItemClick(entry) }.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the fixed 18dp icon, which
            // pushes the icon to the row's end.
            Column(Modifier.weight(1f)) {
                Text(entry.label, color = theme.textPrimary, fontSize = 14.sp)
                Text(entry.packageName, color = theme.textSecondary, fontSize = 11.sp)
            }
            Icon(AppIcons.add(), contentDescription = "添加", modifier = Modifier.size(18.dp), tint = theme.accent)
        }
    }
}
