package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.flow.Card
import app.ui.SwitchLambda

// The app's slots that SwitchLambda fills, typed as the composables that take them.

/** The app list's empty search state "没有匹配的应用" (SwitchLambda 3). */
@Suppress("UNCHECKED_CAST")
val noMatchingApps = SwitchLambda(3) as @Composable LazyItemScope.() -> Unit

/** The update prompt's button label "前往浏览器下载" (SwitchLambda 6). */
@Suppress("UNCHECKED_CAST")
val updateDownloadLabel = SwitchLambda(6) as @Composable RowScope.() -> Unit

/**
 * The main screen's bottom bar ([bar]), with the "模块版本不一致" banner (SwitchLambda 5) above it
 * while [shown] (the module reports a version other than the app's); the banner's icon restarts SystemUI.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModuleVersionBanner(shown: Boolean, bar: @Composable () -> Unit) = Column {
    if (shown) Card(Modifier.padding(16.dp, 8.dp).fillMaxWidth(), SwitchLambda(5) as @Composable ColumnScope.() -> Unit)
    bar()
}
