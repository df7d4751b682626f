package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher

/** Launches the picker with the input its mode gives (FileLauncherAction's modes 2 and 3). */
class LauncherAction(private val launcher: ManagedActivityResultLauncher<Any?, *>, private val mode: Int) : () -> Unit {
    override fun invoke() = launcher.launch(if (mode == 2) "*/*" else "device_config.json")
}
