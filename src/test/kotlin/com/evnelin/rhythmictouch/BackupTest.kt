/*
 * Robolectric tests of the full-settings backup and the scope-file export and import, driven
 * through MainScreen with TestPicker as the activity result registry, so every picker hands back
 * one content URI whose streams the shadow content resolver supplies. Each test saves a config,
 * exports it, changes the config, imports the exported bytes and checks that the values return. It
 * then makes the export's stream fail and feeds an invalid file, checking the toasts and that the
 * stored config stays unchanged.
 */
package com.evnelin.rhythmictouch

import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.profiles.RhythmicConfigStore
import app.ui2.MainScreen
import app.ui2.UpdateChecker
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

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * Runs at construction, before the rule starts MainActivity, so the start-up update check is
     * sent to a local port and not to the releases API.
     */
    init {
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Every picker result is this URI, so exports write to and imports read from whatever stream
     * is registered for it.
     */
    private val uri = Uri.parse("content://picker.test/backup.json")
    private val picker = TestPicker(uri)
    /**
     * Lazy because compose.activity exists only after the rule has launched the activity.
     */
    private val store by lazy { RhythmicConfigStore(compose.activity) }

    /** The backup page as a user opens it: the Scope tab, then its "Backup". Returns the file the picker writes. */
    private fun openBackup(): ByteArrayOutputStream {
        val file = ByteArrayOutputStream()
        // Registered before navigating so the export writes into this buffer, which the tests
        // later hand back as the import's content.
        shadowOf(compose.activity.contentResolver).registerOutputStream(uri, file)
        compose.runOnUiThread {
            // MainScreen is wrapped so its launched contracts resolve through the picker and not a
            // system document picker.
            compose.activity.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) { MainScreen(mutableStateOf(true)) } }
        }
        compose.onNodeWithText("作用域").performClick()
        compose.onNodeWithText("Backup").performClick()
        return file
    }

    private fun sent() = sentActions(compose.activity.application)

    /** Taps [button], whose picker hands back a file holding [text]. */
    private fun pick(button: SemanticsNodeInteraction, text: String) {
        // Registered just before the click so the picker's URI reads this text; a new registration
        // replaces the earlier stream.
        shadowOf(compose.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(text.toByteArray()))
        button.performClick()
    }

    @Test
    fun exportThenImportBringsTheSettingsBack() {
        store.saveConfig(store.loadConfig().copy(intensity = 42, excludedApps = setOf("org.demo.a")))
        val file = openBackup()

        compose.onNodeWithText("Export backup").performClick()
        // The picker's last input is the suggested file name, which must carry an eight-digit date
        // and a six-digit time.
        assertTrue(picker.inputs.last().toString().matches(Regex("rhythmic_backup_\\d{8}_\\d{6}\\.json")))
        store.saveConfig(store.loadConfig().copy(intensity = 10, excludedApps = emptySet()))
        // The buffer's text is exactly what the export wrote, so a successful import restores
        // intensity 42 and the excluded app.
        pick(compose.onNodeWithText("Import backup"), file.toString())
        assertEquals(42, store.loadConfig().intensity)
        assertEquals(setOf("org.demo.a"), store.loadConfig().excludedApps)

        // A file that does not parse as a backup must leave intensity at 42.
        pick(compose.onNodeWithText("Import backup"), "not a backup")
        assertEquals(42, store.loadConfig().intensity)

        // With a stream whose writes fail, the export must end in the failure toast.
        shadowOf(compose.activity.contentResolver).registerOutputStream(uri, FailingStream())
        compose.onNodeWithText("Export backup").performClick()
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scopeFileExportImportAndAnInvalidFileChangesNothing() {
        store.saveConfig(store.loadConfig().copy(whitelistMode = true, excludedApps = setOf("org.demo.a", "org.demo.b")))
        val file = openBackup()

        compose.onNodeWithContentDescription("导出").performClick()
        assertTrue(picker.inputs.last().toString().matches(Regex("RhythmicTouch_scope_\\d{8}_\\d{6}\\.json")))
        store.saveConfig(store.loadConfig().copy(whitelistMode = false, excludedApps = emptySet()))
        sent()
        pick(compose.onNodeWithContentDescription("导入"), file.toString())
        // For an import, the picker's last input is the MIME type it filters on.
        assertEquals("application/json", picker.inputs.last())
        assertEquals("已导入作用域配置", ShadowToast.getTextOfLatestToast())
        // A successful scope import sends exactly one config-refresh broadcast.
        assertEquals(listOf("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"), sent())
        assertEquals(true to setOf("org.demo.a", "org.demo.b"), store.loadConfig().let { it.whitelistMode to it.excludedApps })

        shadowOf(compose.activity.contentResolver).registerOutputStream(uri, FailingStream())
        compose.onNodeWithContentDescription("导出").performClick()
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast())

        // A JSON array is valid JSON but not a scope file, so the import must fail with a toast,
        // send nothing and keep the config.
        pick(compose.onNodeWithContentDescription("导入"), """["not", "a scope file"]""")
        assertEquals("导入失败：无效的配置文件", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), sent())
        assertEquals(true to setOf("org.demo.a", "org.demo.b"), store.loadConfig().let { it.whitelistMode to it.excludedApps })
    }
}
