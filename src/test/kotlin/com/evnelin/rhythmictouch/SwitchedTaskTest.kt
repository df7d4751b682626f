/*
 * Drives two composables on a MainActivity under Robolectric. A PullRefreshBox has its label read
 * while a drag is held and again after release. A contributor row built by ComposeLambda must
 * start a browser view of the contributor's link when clicked. Each test replaces the activity's
 * content on the UI thread before it looks up nodes.
 */
package com.evnelin.rhythmictouch

import android.app.Application
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.ui.ComposeLambda
import app.ui2.Contributor
import app.ui3.PullRefreshBox
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app jobs of app.ui.SwitchedTask: the pull-to-refresh label (kind 1), the contributor row (kind 9); the scope export (kind 10) is in BackupTest. */
@RunWith(RobolectricTestRunner::class)
class SwitchedTaskTest {
    /**
     * The rule launches MainActivity, and setContent on that activity replaces whatever it had
     * composed.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun pullLabelFollowsThePhase() {
        // refreshing is set true only by the refresh callback, so finding "Refreshing..." after
        // release shows that the callback ran and the box recomposed.
        val refreshing = mutableStateOf(false)
        compose.runOnUiThread {
            compose.activity.setContent {
                PullRefreshBox(refreshing.value, { refreshing.value = true }) {
                    LazyColumn { items(40) { BasicText("row $it") } }
                }
            }
        }

        // The LazyColumn of 40 rows is the node with a scroll action, so the drag lands on the
        // list.
        val list = compose.onNode(hasScrollAction())
        // Twelve moves of 60 px pull down 720 px from the centre. The pointer stays down so the
        // release label can be checked mid-drag.
        list.performTouchInput { down(center); repeat(12) { moveBy(Offset(0f, 60f)) } }
        compose.onNodeWithText("Release to refresh").assertExists()
        // Lifting the pointer after that pull fires the refresh callback.
        list.performTouchInput { up() }
        compose.onNodeWithText("Refreshing...").assertExists()
    }

    @Test
    fun contributorRowOpensTheProfileInTheBrowser() {
        val ctx = compose.activity
        val contributors = listOf(Contributor("alice", "", "https://example.org/alice", 7))
        // The contributor row is invoked directly with the current composer, as a composable
        // function object.
        compose.runOnUiThread { ctx.setContent { ComposeLambda(contributors, 2, ctx).invoke(null, currentComposer, 1) } }

        compose.onNodeWithText("alice").performClick()
        // Robolectric records started activities on the application's shadow instead of launching
        // them, so the click's intent is read from there.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/alice", intent.dataString)
    }
}
