package com.evnelin.rhythmictouch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.host.RootShell
import app.layout.flow.Card
import app.profiles.RhythmicConfigStore
import app.theme.AppTheme
import app.ui2.SystemCardContent
import app.ui2.VibrationCardContent
import app.ui2.rememberScopeImportLauncher
import com.evnelin.rhythmictouch.ui.MainActivity
import java.io.ByteArrayInputStream
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val ctx get() = compose.activity
    private val store get() = RhythmicConfigStore(ctx)
    private val refresh = "com.example.rhythmictouch.ACTION_REFRESH_CONFIG"

    private fun show(content: @Composable () -> Unit) {
        compose.runOnUiThread { ctx.setContent { AppTheme(false, content) } }
        compose.waitForIdle()
        sent() // the start screen's: leaving the Monitor tab tells SystemUI to stop
    }

    /** The broadcasts sent since the last call, by action. */
    private fun sent(): List<String> = shadowOf(ctx.application).let { app ->
        app.broadcastIntents.map { it.action!! }.also { app.clearBroadcastIntents() }
    }

    private fun slider(index: Int, value: Float) = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[index]
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

    @Test
    fun slidersAndLogChipsStoreAndBroadcastOnRelease() {
        val state = mutableStateOf(store.loadConfig())
        show { Column { for (kind in listOf(2, 0, 1)) Card { VibrationCardContent(kind, store, state, ctx)(this) } } }
        slider(0, 40f)
        compose.onNodeWithText("40%").assertExists()
        assertEquals(40, store.loadConfig().intensity)
        assertEquals(listOf(refresh), sent())
        slider(1, 120f)
        compose.onNodeWithText("120ms").assertExists()
        assertEquals(120, store.loadConfig().vibrationDelay)
        assertEquals(listOf(refresh), sent())
        compose.onNodeWithText("震动时输出").performClick()
        assertEquals(1, store.loadConfig().logMode)
        compose.onNodeWithText("仅在发生振动时输出日志").assertExists()
        assertEquals(listOf(refresh), sent())
    }

    @Test
    fun scopeFileImportSetsWhitelistAndAppsOrChangesNothing() {
        val state = mutableStateOf(store.loadConfig())
        lateinit var picker: ManagedActivityResultLauncher<Array<String>, Uri?>
        show { picker = rememberScopeImportLauncher(state, store) }
        fun pick(text: String) {
            val uri = Uri.parse("content://picker.test/${text.hashCode()}.json")
            shadowOf(ctx.contentResolver).registerInputStream(uri, ByteArrayInputStream(text.toByteArray()))
            compose.runOnUiThread { picker.launch(arrayOf("application/json")) }
            val activity = shadowOf(ctx)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            compose.waitForIdle()
        }

        pick("""{"whitelistMode": true, "excludedApps": ["org.demo.a", "org.demo.b"]}""")
        assertEquals("已导入作用域配置", ShadowToast.getTextOfLatestToast())
        assertEquals(true, store.loadConfig().whitelistMode)
        assertEquals(setOf("org.demo.a", "org.demo.b"), store.loadConfig().excludedApps)
        assertEquals(listOf(refresh), sent())

        pick("""["not", "a scope file"]""")
        assertEquals("导入失败：无效的配置文件", ShadowToast.getTextOfLatestToast())
        assertEquals(true, store.loadConfig().whitelistMode)
        assertEquals(setOf("org.demo.a", "org.demo.b"), store.loadConfig().excludedApps)
        assertEquals(emptyList<String>(), sent())
    }

    @Test
    fun restartIsRequestedOnceAndTheRowWaitsForIt() {
        val restarting = mutableStateOf<Any?>(false)
        show { Card { SystemCardContent(2, restarting)(this) } }
        RootShell.commands.clear()
        val running = CountDownLatch(1).also { RootShell.hold = it }
        compose.onNodeWithText("重启SystemUI").performClick()
        compose.onNodeWithText("正在重启 SystemUI...").assertExists()
        compose.onNodeWithText("重启SystemUI").assertIsNotEnabled().performClick()
        running.countDown()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); RootShell.commands.isNotEmpty() && restarting.value == false }
        compose.onNodeWithText("仅在配置不生效时尝试，应用大部分配置都是实时生效的").assertExists()
        assertEquals(listOf("killall com.android.systemui"), RootShell.commands)
        RootShell.hold = null
    }
}
