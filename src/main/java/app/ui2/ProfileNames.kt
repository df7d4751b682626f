package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile

// The profile screens call these classes under other names; each name hands on to the class.

/** ProfileAction is ActionRunner3: mode 1 starts a new profile, mode 2 opens [captured] in the editor. */
@Suppress("UNCHECKED_CAST")
fun ProfileAction(captured: Any?, flagState: MutableState<*>, profileState: MutableState<*>, mode: Int) =
    ActionRunner3(captured, flagState as MutableState<Boolean>, profileState as MutableState<VibrationProfile?>, mode)

/** ProfileAction (export): ActionRunner3 mode 3, the profile goes to [exportState] and the picker opens. */
@Suppress("UNCHECKED_CAST")
fun ProfileAction(profile: VibrationProfile, launcher: ManagedActivityResultLauncher<*, *>, exportState: MutableState<*>) =
    ActionRunner3(profile, launcher as ActivityResultLauncher<String>, exportState as MutableState<VibrationProfile?>)

/** ProfileKeyUpdater is ProfileOverrideUpdater: kind 0 amplitude, 1 duration, 2 active bands. */
@Suppress("UNCHECKED_CAST")
fun ProfileKeyUpdater(key: String, state: MutableState<*>, readOnly: Boolean, store: ProfileStore, context: Context, kind: Int) =
    ProfileOverrideUpdater(key, state as MutableState<VibrationProfile>, readOnly, store, context, kind)

/** ScopeUpdater is ActionRunner2: kind 0 adds a package to the profile's scope, 1 removes it. */
typealias ScopeUpdater = ActionRunner2

/** LauncherAction is FileLauncherAction: launches a picker with the input its mode gives. */
typealias LauncherAction = FileLauncherAction

/**
 * LazyListContent's row content is ItemListContent: an app row whose tap hands the app on. A
 * ComposableLambda holds it as a plain function, since the class lacks the generic invoke.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListItems(items: List<*>, onItemClick: (List<*>?) -> Unit) =
    object : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        val row = ItemListContent(items as List<AppEntry>, onItemClick as (AppEntry) -> Unit)
        override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
            emit(composer) { row(scope, index) }
    }

/** The top bar's icon button (ScreenContent's ActionButton); [onClick]'s result is not used. */
@androidx.compose.runtime.Composable
fun IconActionButton(onClick: () -> Any?, content: @androidx.compose.runtime.Composable () -> Unit) {
    androidx.compose.material3.IconButton(onClick = { onClick() }, content = content)
}
