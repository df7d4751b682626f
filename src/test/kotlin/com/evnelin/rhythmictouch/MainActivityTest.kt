/*
 * Launches MainActivity and checks that it opens on the monitor page. It then taps each bottom tab
 * in turn and looks for a text from that tab's page.
 */
package com.evnelin.rhythmictouch

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        // the start-up check asks no outside address
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnMainScreenAndEachTabShowsItsPage() {
        compose.onNodeWithText("振动模式监控").assertExists()
        // Each pair is a tab label and a text from its page. The last pair returns to the page the
        // app started on.
        for ((tab, text) in listOf("配置" to "振动配置", "作用域" to "搜索应用", "设置" to "作用域白名单模式", "监控" to "振动模式监控")) {
            compose.onNodeWithText(tab).performClick()
            compose.onNodeWithText(text).assertExists()
        }
    }
}
