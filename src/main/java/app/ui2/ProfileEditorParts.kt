package app.ui2

import app.layout.flow.callComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The editable scope of a profile: its apps with a remove button each, and "添加应用", which lists
 * the installed apps not yet in the scope; a tap adds one.
 */
fun PackageScopeEditor(scopes: List<String>, onAdd: (String) -> Unit, onRemove: (String) -> Unit, composer: Composer, changed: Int) =
    composer.callComposable { PackageScopeEditorContent(scopes, onAdd, onRemove) }

@Composable
private fun PackageScopeEditorContent(scopes: List<String>, onAdd: (String) -> Unit, onRemove: (String) -> Unit) {
    val context = LocalContext.current
    var picking by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        for (pkg in scopes) {
            val label = remember(pkg) {
                runCatching { context.packageManager.run { getApplicationLabel(getApplicationInfo(pkg, 0)).toString() } }.getOrDefault(pkg)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(label, fontSize = 14.sp)
                    Text(pkg, fontSize = 11.sp)
                }
                IconButton(onClick = { onRemove(pkg) }) { Icon(Icons.Filled.Clear, contentDescription = "移除 $pkg") }
            }
        }
        TextButton(onClick = { picking = !picking }) { Text(if (picking) "收起" else "添加应用") }
        if (picking) {
            val apps = remember(scopes) { AppUtils.getUserApps(context).filter { it.packageName !in scopes } }
            val onPick: (Any?) -> Unit = { app -> onAdd((app as AppEntry).packageName) }
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp), content = LazyListContent(apps, onPick as (List<*>?) -> Unit, 0))
        }
    }
}

/** The icons of the profile screen's top-bar actions. */
object TopBarIcons {
    val Import: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "导入") }
    val Export: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "导出全部") }
    val Add: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "新建配置") }
}

/** The icon of each vibration mode in the profile editor. */
object HapticPatterns {
    private val icons = mapOf(
        "heavyLong" to Icons.Filled.Star,
        "heavyShort" to Icons.Filled.Warning,
        "mediumHit" to Icons.Filled.Build,
        "longPulse" to Icons.Filled.Refresh,
        "midTap" to Icons.Filled.PlayArrow,
        "risingTap" to Icons.Filled.KeyboardArrowUp,
        "softTick" to Icons.Filled.FavoriteBorder,
    )

    operator fun get(key: String): ImageVector = icons[key] ?: Icons.Filled.Settings
}
