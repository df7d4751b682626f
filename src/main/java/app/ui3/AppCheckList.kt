/*
 * Lays out the Scope page's app entries in a LazyColumn, one row per entry with the entry's icon,
 * label, package and a checkbox. A row's checked state is whether its package is in configState's
 * excludedApps. Because that state is read during composition, rows recompose when configState
 * changes. A tap anywhere on the row hands the new value to a ScopeAppToggle built for that app,
 * store and context.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.AppEntry
import app.profiles.ConfigState
import app.profiles.RhythmicConfigStore
import app.ui2.ScopeAppIcon
import app.ui2.ScopeAppToggle
import app.ui2.SettingsScreens

/**
 * The Scope page's app list: icon, label and package of each app, checked when its package is in
 * the scope set; a tap toggles it through ScopeAppToggle.
 */
@Composable
fun AppCheckList(apps: List<*>, store: RhythmicConfigStore, context: Context, configState: MutableState<ConfigState>) {
    // With no entries, a bare LazyColumn with the single noMatchingApps item is shown, and the
    // function returns before the full-size list.
    if (apps.isEmpty()) {
        LazyColumn { item(content = app.ui2.noMatchingApps) }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Keys are package names, so each entry must have a distinct one; any element that is not
        // an AppEntry throws ClassCastException here.
        items(apps, key = { (it as AppEntry).packageName }) { item ->
            val app = item as AppEntry
            // Checked means the package is present in excludedApps, e.g. "com.example.x" in the
            // set gives true.
            val checked = app.packageName in configState.value.excludedApps
            // The whole row is the toggle target with checkbox semantics, and onValueChange
            // receives !checked.
            Row(
                Modifier.fillMaxWidth()
                    .toggleable(checked, role = Role.Checkbox, onValueChange = ScopeAppToggle(configState, app, store, context))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScopeAppIcon(context, app)
                Spacer(Modifier.width(12.dp))
                // The weight lets the text column take the width left over after the icon, spacer
                // and checkbox.
                Column(Modifier.weight(1f)) {
                    Text(app.label)
                    Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                }
                // The checkbox only shows checked, while taps are handled by the row's toggleable.
                SettingsScreens.AppCheckbox(checked)
            }
        }
    }
}
