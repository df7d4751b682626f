package com.evnelin.rhythmictouch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.io.OutputStream
import org.robolectric.Shadows.shadowOf

/** A document picker whose user picks [uri] at once; records what each launch asked for. */
class TestPicker(private val uri: Uri) : ActivityResultRegistry(), ActivityResultRegistryOwner {
    val inputs = mutableListOf<Any?>()
    override val activityResultRegistry: ActivityResultRegistry get() = this
    override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
        inputs += input
        dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(uri))
    }
}

/** A document whose writes fail, as on a full disk. */
class FailingStream : OutputStream() {
    override fun write(b: Int) = throw IOException("disk full")
}

/** Installs the app [pkg] labelled [label] in Robolectric's package manager; [system] makes it a system app. */
fun installApp(pkg: String, label: String, system: Boolean = false) {
    shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
    })
}

/** The broadcasts [app] sent since the last call, by action. */
fun sentActions(app: Application): List<String> = shadowOf(app).let { shadow ->
    shadow.broadcastIntents.map { it.action!! }.also { shadow.clearBroadcastIntents() }
}
