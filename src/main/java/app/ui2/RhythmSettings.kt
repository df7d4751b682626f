@file:JvmName("RhythmSettingsKt")
@file:JvmMultifileClass

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import top.yukonga.miuix.kmp.basic.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.profiles.RhythmicConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen: the selected tab's page above the bottom bar. At start it runs the start-up check
 * (ModuleStateLoader), whose update prompt leads to the update page.
 */
@Composable
fun MainScreen(monet: MutableState<Boolean>) {
    val context = LocalContext.current
    val store = remember { RhythmicConfigStore(context) }
    val tab = remember { mutableStateOf<Any?>(SettingsTab.Monitor) }
    val promptState = remember { mutableStateOf(false) }
    val moduleState = remember { mutableStateOf<Boolean?>(null) }
    val updatePage = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { ModuleStateLoader(context, promptState, moduleState).load() }

    if (updatePage.value == true) {
        UpdatePage { updatePage.value = false }
        return
    }
    // No tab selected (TabSelectAction 0, the Scope page's "Backup") shows the backup page under the Scope tab's bar.
    val selected = tab.value as? SettingsTab
    val destination = remember(selected) { TabDestinationEffect((selected ?: SettingsTab.Scope).ordinal, tab) }
    val bottomBar: @Composable () -> Unit = { ModuleVersionBanner(moduleState.value == true) { destination.invoke(currentComposer, 0) } }
    when (selected) {
        SettingsTab.Monitor -> MonitorScaffold(store.loadConfig().enabled, bottomBar)
        SettingsTab.Config -> Scaffold(bottomBar = bottomBar) { ConfigScreen(it) }
        SettingsTab.Scope -> Scaffold(topBar = { BackupEntry(tab) }, bottomBar = bottomBar) { ScopeScreen(it) }
        SettingsTab.Settings -> CompositionLocalProvider(LocalMonet provides monet) { RhythmSettingsScreen(store, bottomBar) }
        null -> AppUtils.BackupScreen(store, bottomBar)
    }
    if (promptState.value) {
        SettingsScreens.ConfirmDialog({ promptState.value = false; updatePage.value = true }, { promptState.value = false })
    }
}

/** The app theme's Monet state (MainScreen's), which the Settings tab's Monet switch sets. */
internal val LocalMonet = staticCompositionLocalOf<MutableState<Boolean>?> { null }

/** The Settings tab; its Monet switch sets [LocalMonet], so the app's theme follows it. */
@Composable
fun RhythmSettingsScreen(store: RhythmicConfigStore, bottomBar: @Composable () -> Unit) {
    val monet = LocalMonet.current
    Scaffold(bottomBar = bottomBar) { Box(Modifier.padding(it)) { SettingsTabContent(store) { monet?.value = it as Boolean } } }
}

/** The Scope page's way to the backup page: TabSelectAction 0 clears the tab selection. */
@Composable
internal fun BackupEntry(tab: MutableState<Any?>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = { TabSelectAction(TabSelectedCallback(9, tab), 0).invoke() }) { Text("Backup") }
    }
}

/** The update page: checks for the latest release once and shows the result; back returns. */
@Composable
fun UpdatePage(onBack: () -> Unit) {
    val context = LocalContext.current
    val checking = remember { mutableStateOf(true) }
    val failed = remember { mutableStateOf(false) }
    val info = remember { mutableStateOf<UpdateInfo?>(null) }
    val newer = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { checkForUpdate(checking, failed, info, newer) }
    BackHandler(onBack = onBack)
    val content = remember { updateScreenContent(context, checking, failed, newer, info) }
    val topBar = remember(onBack) { SectionContent(onBack, 4) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }, content = content)
}

/**
 * The About page: SettingsScreenContent mode 2 under SectionContent mode 0's top bar, with the
 * contributors that ContributorLoader fetches. Its "检查更新" row opens the update page; back returns.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AboutPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val contributors = remember { mutableStateOf<List<Contributor>?>(null) }
    val updatePage = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { contributors.value = withContext(Dispatchers.IO) { ContributorLoader.fetch() } }
    if (updatePage.value == true) {
        UpdatePage { updatePage.value = false }
        return
    }
    BackHandler(onBack = onBack)
    val content = remember(context) { SettingsScreenContent(true, contributors, context, updatePage) }
    val topBar = remember(onBack) { SectionContent(onBack, 0) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }, content = content as @Composable (PaddingValues) -> Unit)
}
