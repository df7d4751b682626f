package app.layout.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.LocalAppTheme

/**
 * The bottom navigation bar (the project's copy, [TabBar]): surface background, divider on top,
 * the items in a row, and a spacer for the bottom system inset.
 */
@Composable
fun NavigationBar(content: @Composable RowScope.() -> Unit) = TabBar(
    Modifier, LocalAppTheme.current.surface(), true, true, NavItemLayout.IconAndText,
    { scope, composer, _ -> composer.callComposable { scope.content() } }, currentComposer, 0,
)
