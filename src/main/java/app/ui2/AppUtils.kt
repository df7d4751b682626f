/*
 * Shows the backup screen: installed apps are listed in user and system tabs with a text filter,
 * and the store's JSON configuration is exported or imported through the system document pickers.
 * The app list comes from getUserApps on the IO dispatcher. It starts from the shared cachedApps
 * value and is written back to it, so a later visit shows the previous list at once. Each row
 * draws its icon through AppIcon, which fills a process-wide bitmap cache keyed by package name.
 * Restoring a file passes its text to the store and then re-reads the exported JSON, so the next
 * export reflects what was imported.
 */
package app.ui2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import app.profiles.RhythmicConfigStore
import app.ui2.SettingsScreens.cachedApps

internal object AppUtils {
    /**
     * Shared by every AppIcon call for the life of the process; entries are added but never
     * removed here, so it grows with each distinct package shown.
     */
    val iconCache = ConcurrentHashMap<String, ImageBitmap>()

    @Composable
    fun AppIcon(context: Context, packageName: String) {
        // Keyed on packageName, so a row that is reused for another package starts again from that
        // package's cached bitmap, or from null, not from the previous icon.
        val icon = remember(packageName) { mutableStateOf(iconCache[packageName]) }
        LaunchedEffect(packageName) {
            // Skips the load when the cache already held the icon at first composition.
            if (icon.value == null) {
                val loaded = withContext(Dispatchers.IO) {
                    // Any failure, such as a package that is no longer installed, yields null: the
                    // gray tile stays empty and nothing is cached, so a later composition tries
                    // again.
                    runCatching {
                        context.packageManager.getApplicationIcon(packageName).toBitmap().asImageBitmap()
                    }.getOrNull()
                }
                if (loaded != null) {
                    // Cached before the state update, so other rows for the same package find the
                    // bitmap without loading it.
                    iconCache[packageName] = loaded
                    icon.value = loaded
                }
            }
        }
        // A 40 dp light-gray rounded tile holds the centered 36 dp icon, so the row keeps its size
        // while the icon is still loading.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10))
                .background(Color.LightGray),
            contentAlignment = Alignment.Center
        ) {
            if (icon.value != null) {
                Image(bitmap = icon.value!!, contentDescription = null, modifier = Modifier.size(36.dp))
            }
        }
    }

    @JvmStatic
    @Composable
fun BackupScreen(store: RhythmicConfigStore, bottomBar: @Composable () -> Unit) {
    val context = LocalContext.current.applicationContext
    // Holds the JSON that export writes. It is read from the store once and refreshed only after a
    // successful import, so store changes made elsewhere appear here only after that.
    val config = remember { mutableStateOf(store.exportJson()) }
    val search = remember { TextFieldState() }
    val tab = remember { mutableIntStateOf(0) }
    // Starts from the shared cachedApps list, or an empty one on first visit, so the tabs show
    // something before the load below finishes.
    val items = remember { mutableStateOf(cachedApps ?: emptyList()) }
    val showPackages = remember { mutableStateOf(false) }
    val fmt = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    // === 1) Load installed apps ===
    LaunchedEffect(Unit) {
        // Runs once each time the screen enters composition; the package query stays off the main
        // thread.
        val loaded = withContext(Dispatchers.IO) { getUserApps(context) }
        cachedApps = loaded
        items.value = loaded
    }

    // Both partitions are recomputed only when the list object changes, not when the tab switches
    // or the search text changes.
    val userApps = remember(items.value) { items.value.filter { !it.isSystem } }
    val systemApps = remember(items.value) { items.value.filter { it.isSystem } }
    // Tab 0 shows user apps, and any other index shows system apps.
    val source = if (tab.intValue == 0) userApps else systemApps
    val query = search.text.toString()
    // The query is trimmed, then matched case-insensitively against the label or the package name.
    // For example, " Cam " matches a label "Camera" or a package "a.b.camera". A blank query shows
    // the whole tab.
    val shown = remember(source, query) {
        val q = query.trim()
        if (q.isEmpty()) source
        else source.filter { it.label.contains(q, ignoreCase = true) || it.packageName.contains(q, ignoreCase = true) }
    }

    // === 2) Backup ===
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        // A stream that can't be opened or written fails the export, and a toast says so.
        writeDocument(context, uri, config.value.toByteArray())
    }

    // === 3) Restore ===
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            // A failure while reading or inside store.importJson shows a short toast and leaves
            // config unchanged; a null stream does nothing.
            runCatching {
                val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
                if (text != null) {
                    store.importJson(text)
                    // Re-exported from the store instead of keeping the imported text, so config
                    // holds what the store actually accepted.
                    config.value = store.exportJson()
                }
            }.onFailure { Toast.makeText(context, "导入失败：无效的配置文件", Toast.LENGTH_SHORT).show() }
        }
    }

    // Taken at each recomposition, not at the click, so the suggested name
    // rhythmic_backup_<stamp>.json carries the time the screen last recomposed. Locale.US keeps
    // the digits ASCII.
    val stamp = fmt.format(Date())

    Scaffold(
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                ScopeFileButtons(store, stamp)
                // The picker offers only documents of type application/json.
                TextButton(onClick = { importLauncher.launch(arrayOf("application/json")) }) {
                    Text("Import backup", style = MaterialTheme.typography.labelMedium)
                }
                TextButton(onClick = { exportLauncher.launch("rhythmic_backup_$stamp.json") }) {
                    Text("Export backup", style = MaterialTheme.typography.labelMedium)
                }
            }
        },
        bottomBar = bottomBar
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            BasicTextField(
                state = search,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                textStyle = MaterialTheme.typography.bodyLarge
            )
            // The tab counts come from the full partitions, not from the filtered list, so they
            // stay the same while the user types.
            TabRow(selectedTabIndex = tab.intValue) {
                Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, text = { Text("User (${userApps.size})") })
                Tab(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }, text = { Text("System (${systemApps.size})") })
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Show package names", modifier = Modifier.weight(1f))
                Switch(checked = showPackages.value, onCheckedChange = { showPackages.value = it })
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by package name, which keeps each row's remembered icon state
                // with its package when filtering changes the list.
                items(shown, key = { it.packageName }) { app ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppIcon(context, app.packageName)
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(app.label)
                            // The switch only toggles this second line; the search still matches
                            // package names when it is off.
                            if (showPackages.value) {
                                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
        }
    }
    }

    /**
     * Returns each installed application the package manager reports, except two fixed packages,
     * sorted by lowercase label. System apps are included and marked through the FLAG_SYSTEM bit.
     * A failure partway through returns the entries collected so far, still sorted.
     */
    fun getUserApps(context: Context): ArrayList<AppEntry> {
    val pm: PackageManager = context.packageManager
    val list = ArrayList<AppEntry>()

    try {
        // API 33 and above use the ApplicationInfoFlags overload; both paths pass 0, so no extra
        // data is requested.
        val apps: List<ApplicationInfo> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0))
            else
                pm.getInstalledApplications(0)

        for (ai in apps) {
            val pkg = ai.packageName

            // Filter out by package
            if (pkg == "com.android.systemui" || pkg == "com.example.rhythmictouch") continue

            val pair = try {
                // A null label also falls back to the package name.
                val label = pm.getApplicationLabel(ai)?.toString() ?: pkg
                label to pkg
            } catch (e: Throwable) {
                // Fall back to the package name as label
                pkg to pkg
            }

            // Create the entry with the determined label, package, and system flag
            // Pair.first is the label, Pair.second is the package name
            list.add(AppEntry(pair.first, pair.second, (ai.flags and ApplicationInfo.FLAG_SYSTEM) != 0))
        }
    } catch (tr: Throwable) {
        // Ignore failures and return what was collected
    }
    // Lowercasing keeps case from splitting the order, so "apple" and "Banana" sort a, b. Equal
    // labels keep the package manager's order because sortBy is stable.
    list.sortBy { it.label.lowercase() }
    return list
}
}
