package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.layout.flow.RefreshController
import app.layout.flow.RefreshDefaults
import app.layout.flow.RefreshIndicator

/**
 * Pull-to-refresh around [content], through the project's own component (app.layout.flow, with
 * RefreshDefaults' look): releasing a pull past the threshold calls [onRefresh]; the header shows
 * while [isRefreshing].
 */
@Composable
fun PullRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    val state = remember { RefreshController(scope) }
    val refresh = remember(onRefresh) { object : Function0<Any?> { override fun invoke(): Any? = onRefresh() } }
    val body = rememberComposableLambda(0x50524258, true, content)
    RefreshIndicator(
        isRefreshing, refresh, modifier, state, PaddingValues(), RefreshDefaults.indicatorColor, RefreshDefaults.indicatorSize,
        RefreshDefaults.labels, RefreshDefaults.labelStyle, body, 0,
    ).invoke(currentComposer, 0)
}
