package com.evnelin.rhythmictouch

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.profiles.RhythmicConfigStore
import app.ui.ComposeLambda
import app.ui2.Contributor
import app.ui2.ScopeFileButtons
import com.evnelin.rhythmictouch.ui.MainActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app jobs of app.ui.SwitchedTask: the contributor row (opcode 9) and the scope export (opcode 10). */
@RunWith(RobolectricTestRunner::class)
class SwitchedTaskTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun contributorRowOpensTheProfileInTheBrowser() {
        val ctx = compose.activity
        val contributors = listOf(Contributor("alice", "", "https://example.org/alice", 7))
        compose.runOnUiThread { ctx.setContent { ComposeLambda(contributors, 2, ctx).invoke(null, currentComposer, 1) } }

        compose.onNodeWithText("alice").performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/alice", intent.dataString)
    }

    @Test
    fun scopeExportWritesTheFileTheImportReadsBack() {
        val ctx = compose.activity
        val store = RhythmicConfigStore(ctx)
        store.saveConfig(store.loadConfig().copy(whitelistMode = true, excludedApps = setOf("org.demo.a", "org.demo.b")))
        val uri = Uri.parse("content://picker.test/scope.json")
        val file = ByteArrayOutputStream()
        shadowOf(ctx.contentResolver).registerOutputStream(uri, file)
        val picker = TestPicker(uri)
        compose.runOnUiThread {
            ctx.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) { Row { ScopeFileButtons(store, "20260101_120000") } } }
        }

        compose.onNodeWithText("Export scope").performClick()
        assertEquals("RhythmicTouch_scope_20260101_120000.json", picker.inputs.last())
        store.saveConfig(store.loadConfig().copy(whitelistMode = false, excludedApps = emptySet()))
        shadowOf(ctx.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
        compose.onNodeWithText("Import scope").performClick()

        assertEquals("已导入作用域配置", ShadowToast.getTextOfLatestToast())
        assertTrue(store.loadConfig().whitelistMode)
        assertEquals(setOf("org.demo.a", "org.demo.b"), store.loadConfig().excludedApps)
    }
}
