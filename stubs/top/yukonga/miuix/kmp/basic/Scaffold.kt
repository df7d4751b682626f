// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Scaffold), not served by any registry: top bar, bottom
// bar and content (given the bars' padding) laid out by material3's Scaffold on the theme's background.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppTheme

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar = topBar, bottomBar = bottomBar, containerColor = LocalAppTheme.current.background, content = content,
)
