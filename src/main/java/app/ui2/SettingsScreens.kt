package app.ui2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.profiles.DeviceConfigStore
import app.profiles.DeviceVibrationConfig
import json.DeviceJson
import kotlinx.coroutines.CoroutineScope

object SettingsScreens {
    /** The installed-app list shared by the Scope and backup pages (filled by the app-list loaders). */
    @JvmStatic @Volatile var cachedDevices: List<AppEntry>? = null

    /** The check mark of an app row in the Scope list. */
    @Composable @JvmStatic fun AppIcon(checked: Boolean) {
        Checkbox(checked = checked, onCheckedChange = null)
    }
}
