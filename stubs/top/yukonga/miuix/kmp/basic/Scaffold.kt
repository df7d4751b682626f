// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Scaffold), not served by any registry: the project's own
// scaffold (app.layout.flow.ScaffoldKt.Scaffold, the copy) under the toolkit's name: top bar,
// bottom bar and content (given the bars' padding) on the theme's background.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.layout.flow.ScaffoldKt
import app.layout.flow.callComposable

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = ScaffoldKt.Scaffold(
    modifier, slot(topBar), slot(bottomBar), null, 0, null, 0, null, null, 0L, null,
    object : Function3<PaddingValues, Composer, Int, Any?> {
        override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.callComposable { content(padding) }
    },
    currentComposer, 0,
    // Defaults for the FAB and toolbar positions, the container colour and the insets.
    (1 shl 4) or (1 shl 6) or (1 shl 9) or (1 shl 10),
)

/** A composable slot as the scaffold's Java bodies take it. */
@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit) = object : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
