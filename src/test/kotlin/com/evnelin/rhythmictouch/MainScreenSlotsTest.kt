/*
 * Starts a local ReleaseServer and points UpdateChecker at it. The module version is stored
 * through the provider before MainActivity launches, so both inputs are in place for the start-up
 * check. launch waits up to ten seconds for the expected text, runs the checks, and then closes
 * the scenario and the server through use. The two tests differ only in the version pair, and the
 * pair decides whether the banner or the update prompt appears.
 */
package com.evnelin.rhythmictouch

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.host.RootShell
import app.profiles.Authority
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import releases.ReleaseServer

/** The main screen's slots that SwitchLambda fills: the version-mismatch banner and the update prompt's button (the empty app list: ScopeTest). */
@RunWith(RobolectricTestRunner::class)
class MainScreenSlotsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * shown is the text whose arrival means the start-up check has finished. waitUntil polls for
     * it because it appears only after the activity has started.
     */
    private fun launch(moduleVersion: String, release: String, shown: String, then: () -> Unit) =
        ReleaseServer(release, "").start().use { server ->
            UpdateChecker.latestReleaseUrl = server.url
            context.contentResolver.call(Authority.uri, "set_module_version", moduleVersion, null)
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
                then()
            }
        }

    @Test
    fun mismatchedModuleVersionShowsTheBannerWhoseIconRestartsSystemUi() = launch("3", "v1.0.3", "模块版本不一致") {
        compose.onNodeWithText("请重启 SystemUI 使更新生效").assertExists()
        // Cleared first, so the assertion sees only the command this tap sends.
        RootShell.commands.clear()
        compose.onNodeWithContentDescription("重启 SystemUI").performClick()
        // Idling the main looper inside the wait lets posted work run until the command is
        // recorded.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); RootShell.commands.isNotEmpty() }
        assertEquals(listOf("killall com.android.systemui"), RootShell.commands)
    }

    @Test
    fun newerReleasePromptLeadsToTheUpdatePage() = launch("4", "v1.2.0", "前往浏览器下载") {
        // Version 4 with release v1.2.0 shows no banner, only the update prompt.
        compose.onNodeWithText("模块版本不一致").assertDoesNotExist()
        compose.onNodeWithText("前往浏览器下载").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("发现新版本 v1.2.0").fetchSemanticsNodes().isNotEmpty() }
    }
}
