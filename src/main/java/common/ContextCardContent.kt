package common

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui2.ExternalLinkAction
import app.ui2.SettingsScreens

/**
 * The About page's contact card ([kind] 7, "联系方式"): one row per contact link, and a tap opens
 * the link in the browser through ExternalLinkAction modes 0 to 2. Called with the card's composer.
 */
class ContextCardContent(val kind: Int, val context: Context) : (ColumnScope, Composer, Int) -> Unit {
    private val rows: @Composable () -> Unit = {
        for ((mode, title, summary) in LINKS) {
            SettingsScreens.ListItem(title, summary, remember(mode) { { ExternalLinkAction(context, mode).a(); Unit } })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (rows as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private companion object {
        val LINKS = listOf(
            Triple(0, "个人主页", "developer.example"),
            Triple(1, "酷安", "coolapk.com/u/10000000"),
            Triple(2, "GitHub", "github.com/example-dev/RhythmicTouch"),
        )
    }
}
