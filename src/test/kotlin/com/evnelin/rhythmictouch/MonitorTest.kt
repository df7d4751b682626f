/*
 * Renders MonitorScaffold in MainActivity on a fixed 360 by 780 dp screen. It checks the exchange
 * with SystemUiStandIn: the empty state before any data, the parsed fields after a status string
 * is sent, a test-vibration intent when a mode is tapped, and a stop intent when the monitor
 * leaves composition. showMonitor attaches and clears the received list before setting content, so
 * each test sees only intents from its own run.
 */
package com.evnelin.rhythmictouch

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.MonitorScaffold
import com.evnelin.rhythmictouch.systemui.SystemUiStandIn
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MonitorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun showMonitor() {
        SystemUiStandIn.attach(compose.activity)
        SystemUiStandIn.received.clear()
        compose.activity.setContent { MonitorScaffold(true) {} }
        compose.waitForIdle()
    }

    @Test
    fun monitorDataFromSystemUiShows() {
        listOf("模块未运行", "无数据", "无", "当前无应用在播放").forEach { compose.onNodeWithText(it).assertExists() }
        installApp("com.example.music", "Music")

        // One status string carries band levels, a package and a class label. Four values give the
        // band count. Bands are numbered from 0, so 0.9 shows as #1 at 90% and 0.3 as #2 at 30%.
        // The package shows by its label Music.
        SystemUiStandIn.send(compose.activity, "bands=0.1,0.9,0.3,0.05;app=com.example.music;class=💢 重短振")
        compose.waitForIdle()

        listOf("检测中（4 频段）", "峰值：#1 [106-565Hz]", "#1 90%", "#2 30%", "当前播放: Music")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("当前无应用在播放").assertDoesNotExist()
    }

    @Test
    fun tappingModeSendsTestVibrationToSystemUi() {
        compose.onNodeWithText("重短振").performClick()
        compose.waitForIdle()

        val sent = SystemUiStandIn.received.last()
        assertEquals("com.example.rhythmictouch.ACTION_TEST_VIBRATION", sent.action)
        assertEquals("com.android.systemui", sent.`package`)
        assertEquals("heavyShort", sent.getStringExtra("test_mode_key"))
    }

    @Test
    fun leavingMonitorTellsSystemUiToStop() {
        // Replacing the content with nothing disposes MonitorScaffold, which must then send the
        // stop action.
        compose.activity.setContent {}
        compose.waitForIdle()

        assertEquals("com.example.rhythmictouch.ACTION_OBSERVE_STOP", SystemUiStandIn.received.last().action)
    }
}
