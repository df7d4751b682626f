package com.evnelin.rhythmictouch

import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.profiles.RhythmicConfigStore
import app.ui2.AppUtils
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

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun exportThenImportBringsTheSettingsBack() {
        val ctx = compose.activity
        val store = RhythmicConfigStore(ctx)
        store.saveConfig(store.loadConfig().copy(intensity = 42, excludedApps = setOf("org.demo.a")))
        val uri = Uri.parse("content://picker.test/backup.json")
        val file = ByteArrayOutputStream()
        shadowOf(ctx.contentResolver).registerOutputStream(uri, file)
        val picker = TestPicker(uri)
        compose.runOnUiThread {
            ctx.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) { AppUtils.BackupScreen(store) {} } }
        }

        compose.onNodeWithText("Export backup").performClick()
        assertTrue(picker.inputs.last().toString().matches(Regex("rhythmic_backup_\\d{8}_\\d{6}\\.json")))
        store.saveConfig(store.loadConfig().copy(intensity = 10, excludedApps = emptySet()))
        shadowOf(ctx.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
        compose.onNodeWithText("Import backup").performClick()

        assertEquals(42, store.loadConfig().intensity)
        assertEquals(setOf("org.demo.a"), store.loadConfig().excludedApps)
    }
}
