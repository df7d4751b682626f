package com.evnelin.rhythmictouch

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui2.ContributorLoader
import app.ui2.SettingsScreens
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.systemui.SystemUiStandIn
import java.io.File
import releases.ReleaseServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: starts the app as a launcher does (the manifest's MAIN/LAUNCHER intent) under
 * Robolectric, optionally taps a tab (-Dapp.tab=配置; several texts in turn: -Dapp.tab=监控,重短振; switch#N the N-th switch), then
 * writes the text tree, the broadcasts the SystemUI stand-in received, and a screenshot.
 * Run with: mvn -q -Papp test [-Dapp.tab=...]   (output: target/app-run/ui.txt, screen.png)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val out = File(System.getProperty("app.out", "target/app-run")).apply { mkdirs() }
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        // the releases API, the avatar and the contributors come from the stand-in (stubs/releases), serving
        // -Dapp.release (v1.0.3) and -Dapp.contributors ("login=contributions;...")
        val contributors = (System.getProperty("app.contributors") ?: "ExampleDev=42;demo-contributor=3").split(';')
            .filter { it.contains('=') }.map { it.substringBefore('=').trim() to it.substringAfter('=').trim().toInt() }
        val releases = ReleaseServer(System.getProperty("app.release") ?: "v1.0.3", System.getProperty("app.changelog") ?: "",
            listOf("RhythmicTouch.apk" to "https://downloads.example/RhythmicTouch.apk"), contributors = contributors).start()
        UpdateChecker.latestReleaseUrl = releases.url
        SettingsScreens.avatarUrl = releases.avatarUrl
        ContributorLoader.contributorsUrl = releases.contributorsUrl
        // -Dsystemui.monitor="bands=...;app=...": the SystemUI stand-in sends that monitor data first
        SystemUiStandIn.startFromProperties(ctx)
        // -Dapp.moduleVersion=3: the module has reported that version (its set_module_version call); not 4 shows the mismatch banner
        System.getProperty("app.moduleVersion")?.let { ctx.contentResolver.call(app.profiles.Authority.uri, "set_module_version", it, null) }
        // -Dapp.apps="org.demo.player=Demo Player;...": installed apps (Robolectric's package manager)
        System.getProperty("app.apps")?.split(';')?.filter { it.contains('=') }?.forEach { app ->
            val (pkg, label) = app.split('=', limit = 2).map { it.trim() }
            installApp(pkg, label)
        }
        // -Dapp.bluetooth="00:11:22:33:44:55=Demo Buds;...": bonded Bluetooth devices, BLUETOOTH_CONNECT granted
        System.getProperty("app.bluetooth")?.let { devices ->
            shadowOf(ctx as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            val adapter = ctx.getSystemService(BluetoothManager::class.java)!!.adapter
            shadowOf(adapter).setBondedDevices(devices.split(';').filter { it.isNotBlank() }.map { device ->
                val parts = device.split('=', limit = 2).map { it.trim() }
                adapter.getRemoteDevice(parts[0]).also { d -> parts.getOrNull(1)?.let { shadowOf(d).setName(it) } }
            }.toSet())
        }
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            compose.waitForIdle()
            System.getProperty("app.tab")?.split(',')?.filter { it.isNotBlank() }?.forEach {
                // (the update prompt's "前往浏览器下载" appears once the start-up check has its answer)
                // "switch#N" taps the N-th switch on the screen (0 = the first) instead of a text
                val n = it.substringAfter("switch#", "").toIntOrNull()
                val nodes = if (n != null) compose.onAllNodes(isToggleable()) else compose.onAllNodesWithText(it)
                compose.waitUntil(10_000) { nodes.fetchSemanticsNodes().size > (n ?: 0) }
                nodes[n ?: 0].apply { runCatching { performScrollTo() } }.performClick() // rows below the fold too
                compose.waitForIdle()
            }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("正在检查更新...").fetchSemanticsNodes().isEmpty() }
            Thread.sleep(1_000) // remote images (the About page's avatars) load off the main thread
            compose.waitForIdle()
            val tree = compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE)
            @Suppress("DEPRECATION")
            val toSystemUi = SystemUiStandIn.received.joinToString("") { i ->
                "systemui received: ${i.action} ${i.extras?.let { e -> e.keySet().associateWith { e.get(it) } }}\n"
            }
            // what the taps stored: the settings (scope) and the device list
            val stored = listOf("rhythmic_config", "rhythmic_device_config").joinToString("") {
                "stored $it: ${ctx.getSharedPreferences(it, Context.MODE_PRIVATE).all.toSortedMap()}\n"
            }
            File(out, "ui.txt").writeText("launched ${intent.component?.className}\n$tree\n$toSystemUi$stored")
            println(tree + "\n" + toSystemUi + stored)
            scenario.onActivity { activity ->
                val decor = activity.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                decor.draw(Canvas(bitmap))
                File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        println("app-run: wrote ui.txt and screen.png in $out")
    }
}
