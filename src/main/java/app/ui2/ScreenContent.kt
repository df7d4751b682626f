/*
 * Renders the profile screen in three modes chosen by kind. Kind 0 lays out the scrollable page
 * with a caption, a card and a hint line, kind 1 draws one ConfigCard per profile, and kind 2
 * draws the top bar's import, export and add buttons. Kind 0 builds a kind-1 instance from its own
 * fields and invokes it inside the card. The shared fields mean different things per mode, so each
 * constructor must place its states where that mode's branch casts them.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.flow.Caption
import app.layout.flow.Card
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

class ScreenContent {
    val kind: Int
    val profilesState: MutableState<List<VibrationProfile>>
    val repository: ProfileStore
    val context: Context
    /**
     * In the list this is handed to each card's export action, and in the top bar it is the import
     * launcher.
     */
    val launcher: ManagedActivityResultLauncher<*, *>

    // Active profile id for the list, export bytes for the top bar actions
    val selectionOrExportState: MutableState<*>
    /**
     * This class never reads isNewState or editedState and only hands them to the edit and add
     * actions.
     */
    val isNewState: MutableState<*>
    val editedState: MutableState<*>

    // Export data state for the list, export launcher for the top bar actions
    val exportTarget: Any

    /**
     * This constructor serves kinds 0 and 1. exportData lands in exportTarget, and
     * selectionOrExportState must hold the selected id because kind 1 casts it to
     * MutableState<String?>.
     */
    constructor(
        profilesState: MutableState<List<VibrationProfile>>,
        repository: ProfileStore,
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        selectionOrExportState: MutableState<*>,
        isNewState: MutableState<*>,
        editedState: MutableState<*>,
        exportData: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.profilesState = profilesState
        this.repository = repository
        this.context = context
        this.launcher = launcher
        this.selectionOrExportState = selectionOrExportState
        this.isNewState = isNewState
        this.editedState = editedState
        this.exportTarget = exportData
    }

    /**
     * This constructor always builds kind 2. The export launcher goes into exportTarget and the
     * export bytes into selectionOrExportState, the reverse of the slots the list uses.
     */
    constructor(
        importLauncher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
        repository: ProfileStore,
        profilesState: MutableState<List<VibrationProfile>>,
        exportData: MutableState<*>,
        isNewState: MutableState<*>,
        editedState: MutableState<*>,
    ) {
        kind = 2
        this.launcher = importLauncher
        this.context = context
        this.exportTarget = exportLauncher
        this.repository = repository
        this.profilesState = profilesState
        this.selectionOrExportState = exportData
        this.isNewState = isNewState
        this.editedState = editedState
    }

    /**
     * Only kind 0 reads receiver, as PaddingValues. Kinds 1 and 2 receive the enclosing scope and
     * do not use it.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val padding = receiver as PaddingValues
                Column(
                    Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())
                ) {
                    Caption("配置文件")
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // A new kind-1 instance is built on each recomposition of the card.
                        // exportTarget must be a MutableState here, or the cast throws.
                        ScreenContent(
                            profilesState,
                            repository,
                            context,
                            launcher,
                            selectionOrExportState,
                            isNewState,
                            editedState,
                            exportTarget as MutableState<*>,
                            1,
                        )(this)
                    }
                    Text(
                        "点击配置即可切换启用 · 长按进入参数修改",
                        Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedId = selectionOrExportState as MutableState<String?>
                val exportData = exportTarget as MutableState<*>
                Column(Modifier) {
                    for (profile in profilesState.value) {
                        // Reading selectedId.value here ties each card's active flag to the
                        // selection state, so a change of selection recomposes the list.
                        val isActive = profile.id == selectedId.value
                        // remember inside the loop is tracked by call position. Because profile is
                        // a key, a different profile at the same position rebuilds its actions,
                        // but selectedId is not a key and stays as first captured.
                        val onSelect = remember(repository, context, profile) {
                            ActionHandler(profile, repository, context, selectedId)
                        }
                        // Only profile is a key, so the edit action keeps the isNewState and
                        // editedState holders it was first built with.
                        val onEdit = remember(profile) {
                            ClickActionRunner(profile, isNewState, editedState, 2)
                        }
                        val onExport = remember(profile, launcher) {
                            ClickActionRunner(profile, launcher, exportData)
                        }
                        val onDelete = remember(repository, profile, context) {
                            ProfileDeleter(repository, profile, context, profilesState, selectedId)
                        }
                        ConfigCard(profile, isActive, onSelect, onEdit, onExport, onDelete)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val exportLauncher = exportTarget as ManagedActivityResultLauncher<String, Uri?>
                @Suppress("UNCHECKED_CAST")
                val exportData = selectionOrExportState as MutableState<ByteArray?>
                // Each action is remembered, so its button receives the same instance across
                // recompositions until one of that action's keys changes.
                val onImport = remember(launcher) { FileLauncherAction(launcher, 1) }
                IconActionButton(onClick = onImport, content = TopBarIcons.Import)
                // profilesState and exportData are not keys. The handler reads profilesState.value
                // at click time, so it exports the list as it is at that moment.
                val onExport = remember(context, exportLauncher) {
                    ActionHandler(context, exportLauncher, profilesState, exportData)
                }
                IconActionButton(onClick = onExport, content = TopBarIcons.Export)
                // The add action is built from the repository with kind 1, while the list's edit
                // action is built from a profile with kind 2.
                val onAdd = remember(repository) {
                    ClickActionRunner(repository, isNewState, editedState, 1)
                }
                IconActionButton(onClick = onAdd, content = TopBarIcons.Add)
            }
        }
    }
}

/** The top bar's icon button; [onClick]'s result is not used. */
@Composable
private fun IconActionButton(onClick: () -> Any?, content: @Composable () -> Unit) {
    androidx.compose.material3.IconButton(onClick = { onClick() }, content = content)
}
