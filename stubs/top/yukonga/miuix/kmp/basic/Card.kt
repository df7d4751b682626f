// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Card), not served by any registry: the project's own
// card (app.layout.flow.Card) under the toolkit's name.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    app.layout.flow.Card(modifier, content)
