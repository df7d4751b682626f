/*
 * Sets MainScreen inside AppTheme as the activity's content and opens the settings tab. Each
 * switch, slider and chip must store its value in RhythmicConfigStore, broadcast a refresh, and
 * change its subtitle to match. show and openSettings drain broadcasts after setup, so sent()
 * counts only what the test itself caused. The AAudio interval slider is enabled only while auto
 * sync is off, and releasing it also sends the interval action. The last tests cover the about
 * page against a local ReleaseServer, and the SystemUI restart row, which RootShell.hold keeps
 * busy until a latch opens.
 */
package com.evnelin.rhythmictouch

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.host.RootShell
import app.profiles.RhythmicConfigStore
import app.theme.AppTheme
import app.ui2.ContributorLoader
import app.ui2.MainScreen
import com.evnelin.rhythmictouch.ui.MainActivity
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import releases.ReleaseServer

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
    private fun sent() = sentActions(ctx.application)

    /**
     * Every node with a progress range, in composition order. The tests use index 0 for intensity,
     * 1 for delay and 2 for the AAudio interval.
     */
    private fun sliders() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))

    /**
     * Scrolls the slider into view and sets its value through SetProgress. The stored value and
     * broadcast are checked right after the call returns.
     */
    private fun slider(index: Int, value: Float) = sliders()[index].performScrollTo()
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

    /** The Settings tab as the main screen shows it, with [monet] as the app theme's Monet state. */
    private fun openSettings(monet: MutableState<Boolean> = mutableStateOf(true)) {
        show { MainScreen(monet) }
        compose.onNodeWithText("设置").performClick()
        compose.waitForIdle()
        sent()
    }

    /**
     * Fails when no node has the text, so a bare call also works as an existence check.
     */
    private fun row(text: String) = compose.onAllNodesWithText(text)[0].performScrollTo()

    @Test
    fun switchesStoreAndBroadcastAndTheThemeFollowsMonet() {
        val monet = mutableStateOf(true)
        openSettings(monet)
        // One tap on the master switch stores enabled as false.
        row("音律触感").performClick()
        assertEquals(false, store.loadConfig().enabled)
        assertEquals(listOf(refresh), sent())
        // The subtitle reads blacklist before the whitelist switch is tapped and whitelist after
        // it.
        row("黑名单：作用域中的应用不触发振动")
        row("作用域白名单模式").performClick()
        assertEquals(true, store.loadConfig().whitelistMode)
        row("白名单：仅作用域中的应用触发振动")
        assertEquals(listOf(refresh), sent())
        // The Monet switch updates both the store and the MutableState that was passed to
        // MainScreen.
        row("全局莫奈取色").performClick()
        assertEquals(false, store.loadConfig().monet)
        assertEquals(false, monet.value)
    }

    @Test
    fun slidersAndLogChipsStoreAndBroadcastOnRelease() {
        openSettings()
        slider(0, 40f)
        row("40%")
        assertEquals(40, store.loadConfig().intensity)
        assertEquals(listOf(refresh), sent())
        slider(1, 120f)
        row("120ms")
        assertEquals(120, store.loadConfig().vibrationDelay)
        assertEquals(listOf(refresh), sent())
        row("震动时输出").performClick()
        assertEquals(1, store.loadConfig().logMode)
        row("仅在发生振动时输出日志")
        assertEquals(listOf(refresh), sent())
    }

    @Test
    fun aaudioIntervalIsSetOnlyWithAutoSyncOff() {
        openSettings()
        val interval = "com.example.rhythmictouch.ACTION_SYNC_AAUDIO_INTERVAL"
        row("AAudio 发送间隔")
        // With auto sync on, the interval slider is disabled. Turning sync off sends a refresh
        // plus the interval action.
        sliders()[2].assertIsNotEnabled()
        row("自动同步 AudioTrack 速率").performClick()
        assertEquals(false, store.loadConfig().syncAaudioWithAudiotrack)
        assertEquals(listOf(refresh, interval), sent())
        slider(2, 50f)
        row("50ms")
        assertEquals(50, store.loadConfig().aaudioIntervalMs)
        // Read straight from the shadow: only the two broadcasts since the last sent() remain, and
        // each carries 50 as aaudio_interval_ms.
        val released = shadowOf(ctx.application).broadcastIntents.map { it.action to it.getIntExtra("aaudio_interval_ms", -1) }
        assertEquals(listOf(refresh to 50, interval to 50), released)
        sent()
        row("自动同步 AudioTrack 速率").performClick()
        assertEquals(true, store.loadConfig().syncAaudioWithAudiotrack)
        assertEquals(listOf(refresh), sent())
        sliders()[2].assertIsNotEnabled()
    }

    @Test
    fun aboutShowsItsCardsOpensLinksAndTheUpdatePageAndBackReturns() {
        // Serves one release and two contributors locally. Only the contributor loader is pointed
        // at this server.
        ReleaseServer("v1.0.3", "", contributors = listOf("ExampleDev" to 42, "demo" to 3)).start().use { server ->
            ContributorLoader.contributorsUrl = server.contributorsUrl
            openSettings()
            row("关于").performClick()
            for (title in listOf("作者", "联系方式", "检查更新")) row(title)
            compose.waitUntil(10_000) { compose.onAllNodesWithText("开发者 · 42 次贡献").fetchSemanticsNodes().isNotEmpty() }
            // Taps a row and expects the next started activity to be a VIEW intent for url.
            fun opens(text: String, url: String) {
                row(text).performClick()
                val link = shadowOf(ctx.application).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW to url, link.action to link.dataString)
            }
            opens("酷安", "https://www.coolapk.com/u/10000000")
            opens("3 次贡献", "https://github.com/demo")
        }
        // Runs after the server is closed, and the update page must show its failure text.
        row("检查更新").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("检查失败，请检查网络后重试").fetchSemanticsNodes().isNotEmpty() }
        // System back returns from the update page to the about page. The back icon then returns
        // to the settings list.
        compose.runOnUiThread { ctx.onBackPressedDispatcher.onBackPressed() }
        row("作者")
        compose.onNodeWithContentDescription("返回").performClick()
        row("重启SystemUI")
    }

    @Test
    fun restartIsRequestedOnceAndTheRowWaitsForIt() {
        openSettings()
        RootShell.commands.clear()
        // With hold set to this latch, the restart stays in its running state until countDown.
        val running = CountDownLatch(1).also { RootShell.hold = it }
        row("重启SystemUI").performClick()
        row("正在重启 SystemUI...")
        // A second tap while the restart runs hits a disabled row, so only one command is
        // recorded.
        row("重启SystemUI").assertIsNotEnabled().performClick()
        running.countDown()
        val idleText = "仅在配置不生效时尝试，应用大部分配置都是实时生效的"
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(idleText).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("killall com.android.systemui"), RootShell.commands)
        // Reset, so later restarts do not wait on a latch.
        RootShell.hold = null
    }
}
