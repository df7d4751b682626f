/*
 * Opens the scope tab of MainActivity with two user apps and one system app installed. It checks
 * the list that loads off the main thread: per-tab counts, search by label or package, and leaving
 * out the app's own package. Checking an app toggles it in excludedApps and sends exactly one
 * refresh broadcast. A second test stores whitelist mode to see its hint, installs another app,
 * and pulls to refresh. waitFor idles the main looper while it polls.
 */
package com.evnelin.rhythmictouch

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import app.profiles.RhythmicConfigStore
import app.ui2.SettingsScreens
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScopeTest {
    init {
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
        // before the start-up load reads them; the list the last test's start-up load cached is dropped
        SettingsScreens.cachedApps = null
        installApp("org.demo.player", "Demo Player")
        installApp("org.demo.notes", "Demo Notes")
        installApp("android.demo.service", "Demo Service", system = true)
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val refresh = "com.example.rhythmictouch.ACTION_REFRESH_CONFIG"

    /** The app list is loaded off the main thread; waits until [text] shows. */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Each call consumes what it returns. A bare call discards earlier broadcasts, so the next
     * assertion counts only new ones.
     */
    private fun sent() = sentActions(compose.activity.application)

    @Test
    fun tabsListTheInstalledAppsSearchFiltersAndACheckChangesTheScope() {
        compose.onNodeWithText("作用域").performClick()
        waitFor("Demo Player")

        compose.onNodeWithText("黑名单模式：以下勾选应用不会触发振动").assertExists()
        // Two user apps: the app's own package is not counted, as checked below.
        compose.onNodeWithText("用户应用 (2)").assertExists()
        compose.onNodeWithText("系统应用 (1)").assertExists()
        // two tabs leave more room than they need: each stays at the 98 dp maximum
        compose.onNodeWithText("用户应用 (2)").assertWidthIsEqualTo(98.dp)
        compose.onNodeWithText("Demo Notes").assertExists()
        compose.onNodeWithText("Demo Service").assertDoesNotExist()
        compose.onNodeWithText("com.example.rhythmictouch").assertDoesNotExist()

        // Search ignores case and also matches package names. A search with no match shows the
        // empty text.
        compose.onNode(hasSetTextAction()).performTextReplacement("NOTES")
        compose.onNodeWithText("Demo Player").assertDoesNotExist()
        compose.onNodeWithText("Demo Notes").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("org.demo.player")
        compose.onNodeWithText("Demo Player").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("nothing like it")
        compose.onNodeWithText("没有匹配的应用").assertExists()

        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.onNodeWithText("系统应用 (1)").performClick()
        // Drops earlier broadcasts, so each tap below is checked for exactly one refresh.
        sent()
        // In the default blacklist mode, a tap adds the package to excludedApps and a second tap
        // removes it.
        compose.onNodeWithText("Demo Service").performClick()
        val store = RhythmicConfigStore(compose.activity)
        assertEquals(setOf("android.demo.service"), store.loadConfig().excludedApps)
        assertEquals(listOf(refresh), sent())
        compose.onNodeWithText("Demo Service").performClick()
        assertEquals(emptySet<String>(), store.loadConfig().excludedApps)
        assertEquals(listOf(refresh), sent())
    }

    @Test
    fun pullToRefreshShowsANewlyInstalledAppAndWhitelistModeItsHint() {
        // Whitelist mode is stored before the tab opens, so its hint shows on the first load.
        RhythmicConfigStore(compose.activity).let { it.saveConfig(it.loadConfig().copy(whitelistMode = true)) }
        compose.onNodeWithText("作用域").performClick()
        waitFor("Demo Player")
        compose.onNodeWithText("白名单模式：仅以下勾选应用会触发振动").assertExists()

        installApp("org.demo.late", "Demo Late")
        // Swipes down on the node that has a vertical scroll range to start the pull refresh.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performTouchInput { swipeDown() }
        // the list keeps its first visible row, so the new row may sit above it: the tab's count tells
        waitFor("用户应用 (3)")
    }
}
