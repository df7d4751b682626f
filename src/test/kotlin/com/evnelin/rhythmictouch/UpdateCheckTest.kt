/*
 * Shows UpdatePage inside AppTheme on a MainActivity and checks the text it reaches against a
 * local ReleaseServer in three cases: a newer tag with a changelog and download link, the same
 * tag, and an HTTP 500. Each test points UpdateChecker.latestReleaseUrl at its server, sets the
 * page, then waits for the expected text before asserting.
 */
package com.evnelin.rhythmictouch

import android.app.Application
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.AppTheme
import app.ui2.UpdateChecker
import app.ui2.UpdatePage
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import releases.ReleaseServer

/** The update page (updateScreenContent fed by checkForUpdate) against the stand-in releases server. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Initializers and init blocks run in declaration order, so this runs before the rule below
     * starts MainActivity.
     */
    init {
        // the main screen's start-up check asks no outside address either
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The URL is set before setContent so the page's check queries this server. waitUntil polls
     * for up to ten seconds because the text appears only once the response is handled.
     */
    private fun showPage(server: ReleaseServer, text: String) {
        UpdateChecker.latestReleaseUrl = server.url
        compose.runOnUiThread { compose.activity.setContent { AppTheme(false) { UpdatePage {} } } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun newerReleaseShowsVersionAndChangelogAndDownloadOpensTheApk() {
        val apk = "https://downloads.example/RhythmicTouch-1.1.0.apk"
        // notes.txt is listed first, so the asserted link shows that the APK asset is chosen
        // rather than the first asset.
        ReleaseServer("v1.1.0", "修复若干问题", listOf("notes.txt" to "https://downloads.example/notes.txt", "RhythmicTouch.apk" to apk)).start().use {
            showPage(it, "发现新版本 v1.1.0")
            compose.onNodeWithText("修复若干问题").assertExists()
            compose.onNodeWithText("立即更新").performClick()
            val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(apk, intent.dataString)
        }
    }

    @Test
    fun sameReleaseShowsAlreadyLatest() {
        // The served tag v1.0.3 makes the page report that the app is already on the latest
        // version.
        ReleaseServer("v1.0.3", "").start().use { showPage(it, "当前已是最新版本 v1.0.3") }
    }

    @Test
    fun serverErrorShowsTheFailureText() {
        // With status 500 the server answers with an empty body, which the page shows as the
        // failure text.
        ReleaseServer("v9.0.0", "", status = 500).start().use { showPage(it, "检查失败，请检查网络后重试") }
    }
}
