package app.ui3

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.flow.TabRowColors
import app.layout.flow.TabRowLayout
import app.theme.LocalAppTheme

/**
 * Scrollable row of tabs with a sliding indicator (the toolkit's TabRow, the project's copy in
 * app.layout.flow.TabRowLayout): tab width 76-98 dp, 42 dp high, 12 dp corners, 9 dp apart.
 */
@Composable
fun TabRow(tabs: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    val theme = LocalAppTheme.current
    val onSelect = remember { mutableStateOf<Any?>(onTabSelected) }
    onSelect.value = onTabSelected
    val colors = remember(theme) { TabRowColors(theme.chipBackground, theme.textPrimary, theme.textSecondary) }
    BoxWithConstraints(modifier.fillMaxWidth().height(42.dp)) {
        TabRowLayout(tabs, 76f, 98f, 12f, 9f, selectedIndex, colors, onSelect, Alignment.Center)(this)
    }
}
