package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.profiles.RhythmicConfigStore

/**
 * The Scope tab: holds the states AppListScreen shows. The app list starts from the shared cache,
 * is loaded by ScopeAppsLoader while it is empty and reloaded by pull-to-refresh; tab and search pick
 * the visible apps.
 */
@Composable
fun ScopeScreen(padding: PaddingValues) {
    val context = LocalContext.current
    val store = remember { RhythmicConfigStore(context) }
    val configState = remember { mutableStateOf(store.loadConfig()) }
    val search = remember { TextFieldState() }
    val selectedTab = remember { mutableIntStateOf(0) }
    val refreshing = remember { mutableStateOf(false) }
    val appsState = remember { mutableStateOf<Any?>(SettingsScreens.cachedApps ?: emptyList<AppEntry>()) }
    LaunchedEffect(Unit) { ScopeAppsLoader(appsState, context).load() }
    val apps = (appsState.value as List<*>).filterIsInstance<AppEntry>()
    val userApps = apps.filter { !it.isSystem }
    val systemApps = apps.filter { it.isSystem }
    val query = search.text.toString().trim()
    val visibleApps = (if (selectedTab.intValue == 0) userApps else systemApps).filter {
        query.isEmpty() || it.label.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true)
    }
    AppListScreen(padding, configState, search, userApps, systemApps, context, selectedTab, refreshing, appsState, visibleApps, store)
}
