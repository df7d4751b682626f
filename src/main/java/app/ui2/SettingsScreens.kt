package app.ui2

import app.layout.flow.callComposable
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.DisposableEffect
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.layout.flow.NavigationBar
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profiles.DeviceConfigStore
import app.profiles.DeviceVibrationConfig
import app.json.DeviceJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SettingsScreens {
    /** Body of the audio-detection card (AudioTestContent): a running progress bar. */
    @JvmStatic
    val progressBarContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
        androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
    }

    /** The installed-app list shared by the Scope and backup pages (filled by the app-list loaders). */
    @JvmStatic @Volatile var cachedApps: List<AppEntry>? = null

    /** The check box of an app row in the Scope list. */
    @Composable @JvmStatic fun AppCheckbox(checked: Boolean) {
        Checkbox(checked = checked, onCheckedChange = null)
    }

    /** The search field's leading icon (the toolbar's search glyph, ToolbarLambda 19). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic val searchIcon: @Composable () -> Unit = app.ui.toolbar.ToolbarLambda(19) as @Composable () -> Unit


    /** The app's own version, as the About and update pages show it (v1.0.3). */
    const val CURRENT_VERSION = "1.0.3"

    /** Opens a web address in the browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** True when [latest] ("1.2.0", a leading "v" allowed) is a higher version than this app's. */
    @JvmStatic
    fun isVersionNewer(latest: String): Boolean {
        val a = latest.removePrefix("v").split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = CURRENT_VERSION.split('.').map { it.toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    /** A remote image (the author's avatar), [size] dp round, fetched by RemoteBitmapLoader. */
    @Composable
    @JvmStatic
    fun Avatar(url: String, size: Int) {
        val source = avatarUrl ?: url
        val bitmap by produceState<ImageBitmap?>(null, source) {
            @Suppress("UNCHECKED_CAST")
            value = withContext(Dispatchers.IO, RemoteBitmapLoader(source, null) as suspend CoroutineScope.() -> ImageBitmap?)
        }
        val shape = Modifier.size(size.dp).clip(CircleShape)
        val image = bitmap
        if (image != null) Image(image, null, shape) else Box(shape.background(MaterialTheme.colorScheme.surfaceVariant))
    }

    /** Where avatars are fetched from instead of their own address (a local server); null: their own. */
    @JvmField
    var avatarUrl: String? = System.getProperty("rhythmictouch.avatar.url")

    /** One contributor row: avatar, login and contribution count; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    internal fun ContributorItem(contributor: Contributor, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(contributor.avatarUrl, 40)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(contributor.login, fontSize = 15.sp)
                Text("${contributor.contributions} 次贡献", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A list row with title and summary; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun ListItem(title: String, summary: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(title, fontSize = 16.sp)
            Text(summary, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** [ContributorItem] for callers that pass the composer themselves. */
    @JvmStatic
    @JvmName("ContributorItemLowered")
    internal fun ContributorItem(contributor: Contributor, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.callComposable { ContributorItem(contributor, onClick) }

    /** The import and export icons of the device-config top bar. */
    @JvmField
    val leadingActionIcon: @Composable () -> Unit = { Icon(arrowIcon, "导入", Modifier.rotate(90f)) }

    @JvmField
    val trailingActionIcon: @Composable () -> Unit = { Icon(arrowIcon, "导出", Modifier.rotate(-90f)) }

    /** A left-pointing arrow (back), turned for the other icons. */
    private val arrowIcon: ImageVector by lazy {
        ImageVector.Builder("Arrow", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M20,11H7.8l5.6,-5.6L12,4l-8,8l8,8l1.4,-1.4L7.8,13H20z"), fill = SolidColor(Color.Black))
            .build()
    }

    /** The bottom bar with [tab] selected; a tap on an item hands its tab to [onSelect]. */
    @Composable
    @JvmStatic
    fun BottomBar(tab: SettingsTab, onSelect: (Any?) -> Any?) {
        NavigationBar { app.ui.ComposeLambda(onSelect, 5, tab).invoke(this, currentComposer, 0) }
    }

    /** The start-up update prompt: [onConfirm] opens the update page, [onDismiss] closes it. */
    @Composable
    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material3.Button(onConfirm, content = updateDownloadLabel) },
            dismissButton = { TextButton(onDismiss) { Text("取消") } },
            title = { Text("发现新版本") },
        )
    }

    /** While [enabled], the system back gesture runs [onBack] (the About and update pages' back). */
    @Composable
    @JvmStatic
    fun BackHandlerScreen(onBack: () -> Any?, enabled: Boolean) {
        BackHandler(enabled) { onBack() }
    }

    /** The back arrows of the About and update top bars (SectionContent's chips: modes 1, 2, 3 and 5). */
    @JvmField
    val aboutBackIcon: ComposableLambda = composableLambdaInstance(0x52a1, true, backIcon)

    @JvmField
    val delegatingBackIcon: ComposableLambda = composableLambdaInstance(0x52a2, true, backIcon)

    @JvmField
    val plainBackIcon: ComposableLambda = composableLambdaInstance(0x52a3, true, backIcon)

    @JvmField
    val updateBackIcon: ComposableLambda = composableLambdaInstance(0x52a4, true, backIcon)

    private val backIcon: @Composable () -> Unit get() = { Icon(arrowIcon, "返回") }

    /**
     * The per-device vibration page: speaker, headphone jack and the bonded Bluetooth devices
     * (BluetoothDeviceLoader, which asks for BLUETOOTH_CONNECT first), one card per device; the top
     * bar's buttons import and export the device list (ComposeLambda kind 4). The two ints go to
     * every card (DeviceCard) as its padding; [onBack] is the back action. A device list stored from
     * elsewhere (an import) is shown at once.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable @JvmStatic fun DeviceListScreen(store: DeviceConfigStore, horizontalPadding: Int, verticalPadding: Int, onBack: () -> Any?) {
        val context = LocalContext.current
        val listState = remember(store) { mutableStateOf<Any?>(store.loadDevices()) }
        DisposableEffect(store) {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "devices_json") {
                    val stored = store.loadDevices()
                    if (stored != listState.value) listState.value = stored
                }
            }
            store.prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        // A granted permission runs the loader again.
        val reload = remember { mutableIntStateOf(0) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) reload.intValue++ }
        LaunchedEffect(store, reload.intValue,
            BluetoothDeviceLoader(context, launcher, store, listState, null) as suspend CoroutineScope.() -> Unit)
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) importDevices(context, store, it) }
        val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { if (it != null) exportDevices(context, store, it) }
        val actions = remember(importLauncher, exportLauncher) { app.ui.ComposeLambda(importLauncher, 4, exportLauncher) }
        BackHandler { onBack() }
        val devices = listState.value as List<DeviceVibrationConfig>
        Column(Modifier.fillMaxSize()) {
            app.layout.flow.Components.TopAppBar("设备振动设置", 0L, 0L, { IconButton({ onBack() }, content = backIcon) },
                { Row { actions.invoke(this, currentComposer, 0) } }, null)
            LazyColumn(Modifier.fillMaxSize()) {
                items(devices.size, itemContent =
                    ChannelListItem(devices, horizontalPadding, verticalPadding, store, context, listState) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }

    /**
     * One device card (deviceVibrationCardContent): enable, strength and delay; releasing a slider
     * runs [onApply]. The two ints pad the card (dp).
     */
    @Composable @JvmStatic fun DeviceCard(
        config: DeviceVibrationConfig, horizontalPadding: Int, verticalPadding: Int,
        onEnabledChange: (Any?) -> Any?, onIntensityChange: (Any?) -> Any?, onDelayChange: (Any?) -> Any?,
        onApply: () -> Any?
    ) {
        Card(
            Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            content = deviceVibrationCardContent(config, { onIntensityChange(it) }, { onApply() }, { onDelayChange(it) }, { onEnabledChange(it) })
        )
    }

    /** Stores the device list read from [uri] (the JSON exportDevices writes); unreadable or empty text changes nothing. */
    @JvmStatic fun importDevices(context: Context, store: DeviceConfigStore, uri: Uri) {
        val text = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } }.getOrNull()
        val devices = DeviceJson.fromJson(text)
        if (devices.isNotEmpty()) store.saveDevices(devices)
    }

    /** Writes the stored device list to [uri] as JSON; a failed write says so. */
    @JvmStatic fun exportDevices(context: Context, store: DeviceConfigStore, uri: Uri) {
        val json = DeviceJson.toJson(store.loadDevices())
        writeDocument(context, uri, json.toByteArray())
    }
}
