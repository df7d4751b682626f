package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.flow.MaterialComponentsKt
import app.theme.LocalAppTheme

/** Row of tabs sharing the width (the toolkit's TabRow): the selected one filled in the accent colour. */
@Composable
fun TabRow(tabs: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    val theme = LocalAppTheme.current
    Row(modifier.fillMaxWidth().height(42.dp), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedIndex
            val shape = RoundedCornerShape(12.dp)
            Box(
                Modifier.weight(1f).height(42.dp).clip(shape)
                    .background(if (selected) theme.accent else theme.chipBackground, shape)
                    .semantics { this.selected = selected }
                    .clickable(role = Role.Tab) { onTabSelected(index) },
                contentAlignment = Alignment.Center,
            ) {
                MaterialComponentsKt.Text(
                    tab, color = if (selected) theme.contentColor else theme.textSecondary, fontSize = 15.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1,
                )
            }
        }
    }
}
