/*
 * Lays out the scope page as one vertical column: a hint line whose text depends on the whitelist
 * flag, a search field bound to the caller's text state, a two-tab row for user and system apps,
 * and a pull-to-refresh box around the app check list. All state is hoisted to the caller. The
 * screen reads it, writes only the tab index, and hands refresh to a ClickActionRunner in mode 0.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore
import app.ui3.AppCheckList
import app.theme.LocalAppTheme
import app.ui3.PullRefreshBox
import app.ui3.TabRow
import app.layout.flow.MaterialComponentsKt
import app.ui3.TextField

/**
 * Scope page content: whitelist/blacklist hint, app search, user/system app tabs
 * and a pull-to-refresh list of apps.
 */
@Composable
fun AppListScreen(
    padding: PaddingValues,
    configState: MutableState<ConfigState>,
    searchState: TextFieldState,
    userApps: List<*>,
    systemApps: List<*>,
    context: Context,
    selectedTab: MutableIntState,
    refreshing: MutableState<Boolean>,
    appsState: MutableState<Any?>,
    visibleApps: List<*>,
    configRepository: RhythmicConfigStore
) {
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        // Read on every recomposition, so a whitelist toggle made elsewhere swaps the hint text
        // with no extra wiring.
        val isWhitelistMode = configState.value.whitelistMode

        val hintText = if (isWhitelistMode) "白名单模式：仅以下勾选应用会触发振动" else "黑名单模式：以下勾选应用不会触发振动"

        MaterialComponentsKt.Text(
            text = hintText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = LocalAppTheme.current.textSecondary
        )

        TextField(
            value = searchState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = "搜索应用",
            singleLine = true,
            leadingIcon = SettingsScreens.searchIcon
        )

        // Labels count the full user and system lists, not the search result. Selecting a tab only
        // writes its index (0 user, 1 system) back to selectedTab. The screen itself filters
        // neither by tab nor by search, because visibleApps arrives already chosen.
        TabRow(
            tabs = listOf("用户应用 (${userApps.size})", "系统应用 (${systemApps.size})"),
            selectedIndex = selectedTab.intValue,
            onTabSelected = { selectedTab.intValue = it },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
        )

        // The runner is remembered per context, so recompositions reuse one instance while context
        // stays the same. Its invoke sets refreshing to true and reloads appsState, and that flag
        // drives isRefreshing here.
        PullRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = remember(context) { ClickActionRunner(refreshing, context, appsState) }::invoke,
            modifier = Modifier.fillMaxSize()
        ) {
            // The list receives the same configRepository and configState objects that the rest of
            // the scope settings use.
            AppCheckList(visibleApps, configRepository, context, configState)
        }
    }
}
